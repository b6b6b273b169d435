/*
 * Router contract adding one launch call that takes an Activity, a key name and a value.
 */
package com.drameria.yee.common.router;

import android.app.Activity;

public interface IHair extends IBaseRouter {

  void launchHair(Activity activity, String keyName, Object object);

}
