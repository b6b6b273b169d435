/*
 * Converts between a girl flag and integer gender codes, where 0 is girl and 1 is boy; any value
 * other than 0 counts as not girl.
 */
package com.common.bmob.hair;

public final class GenderConstants {
  public static final int BOY = 1;
  public static final int GIRL = 0;

  private GenderConstants() {
  }

  public static final GenderConstants INSTANCE = new GenderConstants();


  public final int getGender(boolean isGirl) {
    return isGirl?GenderConstants.GIRL:GenderConstants.BOY;
  }

  public final boolean isGirl(int gender) {
    return gender == GenderConstants.GIRL;
  }

}
