/*
 * Holds a Bmob photo record. type is an integer used as the filter in TryHairHelper.queryPhoto,
 * and image holds one or more image entries that BmobUtils splits.
 */
package com.common.bmob.hair;

import cn.bmob.v3.BmobObject;

import com.common.bmob.BmobUtils;

import java.util.List;

public class Photos extends BmobObject {
  private Long id;

  private int type;
  private String image;
  private int sort;

  /**
   * Returns "" when nothing splits out of image, so callers never receive null.
   */
  public String getImageFirst() {
    final List<String> list = getImageList();
    if (list != null && list.size() > 0) {
      return list.get(0);
    }
    return "";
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

  public String getImage() {
    return image;
  }

  public void setImage(String image) {
    this.image = image;
  }

  public int getType() {
    return type;
  }

  public void setType(int type) {
    this.type = type;
  }


}
