/*
 * Holds a Bmob record for a hairstyle category. gender is a string that may list several gender
 * codes, and has, isBoy and isGirl test it by substring.
 */
package com.common.bmob.hair;

import cn.bmob.v3.BmobObject;

public class TryHairType extends BmobObject {
  private Long id;

  private String type;
  private String gender;
  private int sort;

  public Long getId() {
    return id;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public String getGender() {
    return gender;
  }

  public void setGender(String gender) {
    this.gender = gender;
  }

  /**
   * Matches by substring, so a gender of "0,1" counts for both codes, and so does "10". A null
   * gender matches nothing.
   */
  public boolean has(int gender){
    return this.gender != null && this.gender.contains(gender + "");
  }
  public boolean isBoy(){
    return this.gender != null && this.gender.contains(GenderConstants.BOY+"");
  }
  public boolean isGirl(){
    return this.gender != null && this.gender.contains(GenderConstants.GIRL+"");
  }

  public int getSort() {
    return sort;
  }

  public void setSort(int sort) {
    this.sort = sort;
  }

  public String getType() {
    // Trims surrounding whitespace on every read, while the stored value keeps it.
    return type != null ? type.trim() : null;
  }

  public void setType(String type) {
    this.type = type;
  }


}
