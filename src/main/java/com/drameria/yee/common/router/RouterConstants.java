/*
 * Holds string constants for activity names and the KEY_ extra keys passed with them; the private
 * constructor limits instances to the shared INSTANCE.
 */
package com.drameria.yee.common.router;

public final class RouterConstants {

  public static final RouterConstants INSTANCE = new RouterConstants();

  private RouterConstants() {
  }

  public static final String ACTIVITY_MAIN = "MainActivity";
  public static final String ACTIVITY_DRAW_MAIN = "DrawMainActivity";
  public static final String KEY_FREE = "keyFree";
  public static final String ACTIVITY_WEB = "webActivity";
  public static final String ACTIVITY_FEEDBACK = "feedbackActivity";
  public static final String ACTIVITY_VIP = "vipActivity";
  public static final String ACTIVITY_LOGIN = "loginActivity";
  public static final String ACTIVITY_CIRCLE = "circleActivity";
  public static final String KEY_TO = "keyTo";
  public static final String KEY_VIP_COUNT = "keyVipCount";
  public static final String KEY_VIP_DISCOUNT = "keyVipDiscount";
  /**
   * Holds the value "1" rather than a name, so it is a value to put in an extra, not an activity
   * name.
   */
  public static final String ACTIVITY_VIP_EXTRA_AUTO = "1";
}
