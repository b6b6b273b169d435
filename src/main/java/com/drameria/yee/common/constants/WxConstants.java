/*
 * Holds the command strings for the Wx send-auth and pay-by-Wx requests as static constants.
 */
package com.drameria.yee.common.constants;

public final class WxConstants {

  private WxConstants() {
  }

  public static final WxConstants INSTANCE = new WxConstants();

  public static final String WX_COMMAND_SENDAUTH = "COMMAND_SENDAUTH";
  public static final String WX_COMMAND_PAY_BY_WX = "COMMAND_PAY_BY_WX";
}
