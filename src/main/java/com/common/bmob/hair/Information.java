/*
 * Holds a Bmob article record with type, title, content, an image list string and a sort key.
 * TryHairHelper pages these by type. The derived getters format the stored strings for display.
 */
package com.common.bmob.hair;

import cn.bmob.v3.BmobObject;

import com.common.bmob.BmobUtils;

import java.util.List;
import java.util.Random;

public class Information extends BmobObject {
  private Long id;


  public Long getId() {
    return id;
  }

  public void setId(Long id) {
    this.id = id;
  }

  private String type;
  private String title;
  private String content;
  private String images;
  private int sort;

  /**
   * Returns "" rather than null when the images string splits into nothing.
   */
  public String getImageFirst() {
    final List<String> list = getImageList();
    if (list != null && list.size() > 0) {
      return list.get(0);
    }
    return "";
  }

  /**
   * A sort of 0 returns 0. Any other sort returns a new random value from 0 to 99 on every call,
   * so repeated calls can differ.
   */
  public int getRandom() {
    if (sort == 0) {
      return sort;
    } else {
      return new Random().nextInt(100);
    }
  }

  public List<String> getImageList() {
    return BmobUtils.INSTANCE.split(images);
  }

  public int getSort() {
    return sort;
  }

  public void setSort(int sort) {
    this.sort = sort;
  }

  /**
   * Indents the first line and every following line by eight spaces, so "a\nb" becomes "
   * a\n        b". Null content is returned as null.
   */
  public String getContentStr() {
    if (content != null) {
      String text = "        " + content;
      return text.replaceAll("\n", "\n" + "        ");
    }
    return content;
  }

  /**
   * Writes its result back into the field: a null title becomes "", and one leading newline is
   * stripped. Later calls to getTitle therefore return the cleaned value.
   */
  public String getTitleStr(){
    if (title == null) {
      title = "";
    }
    if (title.startsWith("\n")) {
      title = title.replaceFirst("\n", "");
    }
    return title;
  }

  public String getImages() {
    return images;
  }

  public void setImages(String images) {
    this.images = images;
  }

  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public String getContent() {
    return content;
  }

  public void setContent(String content) {
    this.content = content;
  }

  public String getType() {
    return type;
  }

  public void setType(String type) {
    this.type = type;
  }

}
