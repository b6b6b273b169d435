package app.social.tencent;

import android.content.Context;
import android.os.Bundle;

import com.tencent.connect.common.eel_2;
import com.tencent.open.eel.eo;
import com.tencent.tauth.eloleeoo_2;

import app.social.tencent.auth.AuthToken;

public class SimpleUserInfo extends eel_2 {

  public SimpleUserInfo(Context context, AuthToken token) {
    super(token);
  }

  public void getSimpleUserInfo(eloleeoo_2 listener) {
    Bundle params = oloeovee();
    eel_2.oloeovee_2 callback = new eel_2.oloeovee_2(listener);
    com.tencent.open.eel.eloleeoo_2.oloeovee(vvv_4, eo.oloeovee(),
        "user/get_simple_userinfo", params, "GET", callback);
  }
}
