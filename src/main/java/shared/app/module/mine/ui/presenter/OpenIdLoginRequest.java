/*
 * Presenter that registers a user from an open id, a nickname and an avatar. It builds a JSON body
 * and posts it through the register API on the io scheduler. On the main thread it hands the
 * response to UserInfoCallback, together with this presenter and the open id.
 */
package shared.app.module.mine.ui.presenter;

import java.util.HashMap;
import java.util.Map;

import shared.app.base.mvp.BasePresenter;
import app.main.pay.api.ApiManager;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import com.app.common.util.JsonUtils;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public class OpenIdLoginRequest extends BasePresenter<UserInfoView> implements MarkerView {
    public OpenIdLoginRequest(UserInfoView baseView) {
        super(baseView);
    }


    public void login(String openid, String nickName, String img) {
        System.out.println(">>>>openId ; " + openid);
        Map<String, String> body = new HashMap<>();
        // Username and password are always sent as empty strings. The other three fields are added
        // only when non-null, so a null value drops its key rather than sending JSON null.
        body.put("username", "");
        body.put("userpwd", "");
        if (openid != null) {
            body.put("openId", openid);
        }
        if (nickName != null) {
            body.put("nickname", nickName);
        }
        if (img != null) {
            body.put("avatar", img);
        }

        String json = JsonUtils.toJson(body);
        RequestBody requestJsonBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        ApiManager.getApi().register(requestJsonBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UserInfoCallback(this, openid));
    }
}
