/*
 * Builds a JSON payment request from the logged-in user's openId and the given price and
 * description, posts it on an IO thread and delivers the reply on the main thread to a
 * RechargeCallback carrying the pay type.
 */
package app.main.pay.recharge.presenter;

import com.norbeno.frameworklib.user.UserManager;

import com.google.gson.Gson;
import shared.app.base.mvp.BasePresenter;
import app.main.pay.api.ApiManager;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public class RechargePresenter extends BasePresenter<RechargeView> implements RechargeContract {
    /**
     * Written by RechargeCallback with the pay type of the last successful order; it holds 2 until
     * then.
     */
    public static int payPosition = 2;

    public RechargePresenter(RechargeView view) {
        super(view);
    }

    public void pay(int payType, float price, int count, String desc) {
        String openId = UserManager.getInstance().getOpenId();

        Map<String, Object> jsonParam = new HashMap<>();
        jsonParam.put("openId", openId);
        jsonParam.put("price", price);
        // The caller's desc is appended to a fixed prefix, and payType never enters the body; it
        // only travels to RechargeCallback.
        jsonParam.put("desc", "测脸型充值" + desc);
        jsonParam.put("appName_commodity", "测脸型-开通VIP");
        jsonParam.put("appId", "YOUR_WX_APP_ID");

        String jsonStr = new Gson().toJson(jsonParam);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonStr);

        ApiManager.getApi()
                .submitPayment(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RechargeCallback(this, payType));
    }
}
