/*
 * Router contract exposing a class lookup, a config check and per-activity unregistration.
 */
package com.drameria.yee.common.router;

import base.BaseActivity;

public interface ISkin extends IBaseRouter {

  Class<?> getVipClass();

  void checkConfig();

  void unRegister(BaseActivity activity);
}
