/*
 * Holds the command string that marks a pay-by-Ali request.
 */
package com.drameria.yee.common.constants;

public final class AliConstants {

  private AliConstants() {
  }

  public static final AliConstants INSTANCE = new AliConstants();

  public static final String COMMAND_PAY_BY_ALI = "COMMAND_PAY_BY_ALI";
}
