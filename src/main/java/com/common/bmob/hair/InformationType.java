/*
 * Holds a Bmob record naming one article category and its sort order.
 * TryHairHelper.queryInformationType fetches these.
 */
package com.common.bmob.hair;

import androidx.annotation.Keep;

import cn.bmob.v3.BmobObject;

@Keep
public class InformationType extends BmobObject {
  private Long id;


  public Long getId() {
    return id;
  }

  public void setId(Long id) {
    this.id = id;
  }

  private String type;
  private int sort;

  public int getSort() {
    return sort;
  }

  public void setSort(int sort) {
    this.sort = sort;
  }

  public String getType() {
    return type;
  }

  public void setType(String type) {
    this.type = type;
  }

}
