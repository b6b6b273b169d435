/*
 * Fetches the user's simple profile through the Tencent open SDK. getSimpleUserInfo takes
 * BaseApi's CGI parameters, sends an asynchronous GET to the user/get_simple_userinfo endpoint,
 * and reports the result to the caller's IUiListener through a TempRequestListener wrapper.
 */
package app.social.tencent;

import android.content.Context;
import android.os.Bundle;

import com.tencent.connect.common.BaseApi;
import com.tencent.open.utils.Global;
import com.tencent.open.utils.HttpUtils;
import com.tencent.tauth.IUiListener;

import com.tencent.connect.auth.QQToken;

public class SimpleUserInfo extends BaseApi {

  public SimpleUserInfo(Context context, QQToken token) {
    super(token);
  }

  public void getSimpleUserInfo(IUiListener listener) {
    Bundle params = composeCGIParams();
    BaseApi.TempRequestListener callback = new BaseApi.TempRequestListener(listener);
    HttpUtils.requestAsync(mToken, Global.getContext(),
        "user/get_simple_userinfo", params, "GET", callback);
  }
}
