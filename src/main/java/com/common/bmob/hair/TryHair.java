/*
 * Holds one hairstyle as a serializable object whose fields line up with the try_hair columns that
 * BmobDatabase_Impl creates. gender uses the GenderConstants codes. image may be a web address or
 * the name of a local drawable, and getImageFirst resolves the two cases differently.
 */
package com.common.bmob.hair;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.common.bmob.BmobUtils;

import java.io.Serializable;
import java.util.List;

import com.app.common.util.ResourceUtils;

@Keep
public class TryHair implements Serializable {
  private Long id;

  /**
   * 1-boy
   * 0-girl
   */
  private int gender;
  private String name;
  private String hair;
  private String image;
  private boolean recomment;
  private boolean home;
  private int sort;
  private String localType;

  /**
   * Any value other than GenderConstants.BOY, including unknown codes, is treated as not a boy.
   */
  public static boolean isBoy(int gender){
    return gender == GenderConstants.BOY;
  }

  public boolean isHome() {
    return home;
  }

  public void setHome(boolean home) {
    this.home = home;
  }

  public String getLocalType() {
    return localType;
  }

  public void setLocalType(String localType) {
    this.localType = localType;
  }

  public boolean isRecomment() {
    return recomment;
  }

  public void setRecomment(boolean recomment) {
    this.recomment = recomment;
  }

  /**
   * If image starts with "http", this returns the first split entry as a String, or "" if there is
   * none. Otherwise it returns whatever ResourceUtils.getDrawableId gives for the name, which
   * includes the case of a null or empty image. Callers must handle both result types.
   */
  public Object getImageFirst() {
    if (!TextUtils.isEmpty(image) && image.startsWith("http")) {
      final List<String> list = getImageList();
      if (list != null && list.size() > 0) {
        return list.get(0);
      }
      return "";
    } else {
      return ResourceUtils.getDrawableId(image);
    }
  }

  public List<String> getImageList() {
    return BmobUtils.INSTANCE.split(image);
  }

  public Long getId() {
    return id;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public int getSort() {
    return sort;
  }

  public void setSort(int sort) {
    this.sort = sort;
  }

  public int getGender() {
    return gender;
  }

  public void setGender(int gender) {
    this.gender = gender;
  }

  public String getHair() {
    return hair;
  }

  public void setHair(String hair) {
    this.hair = hair;
  }

  public String getImage() {
    return image;
  }

  public void setImage(String image) {
    this.image = image;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }


}
