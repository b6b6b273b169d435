package app.main.pay.recharge.presenter;

import com.norbeno.frameworklib.user.UserManager;

import torlemex.eel.eel.vloo;
import shared.app.base.mvp.BasePresenter;
import app.main.pay.api.ApiManager;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class RechargePresenter extends BasePresenter<RechargeView> implements RechargeContract {
    public static int selectedPayType = 2;

    public RechargePresenter(RechargeView view) {
        super(view);
    }

    public void pay(int payType, float price, int count, String desc) {
        String openId = UserManager.getInstance().getOpenId();

        Map<String, Object> jsonParam = new HashMap<>();
        jsonParam.put("openId", openId);
        jsonParam.put("price", price);
        jsonParam.put("desc", "测脸型充值" + desc);
        jsonParam.put("appName_commodity", "测脸型-开通VIP");
        jsonParam.put("appId", "YOUR_WX_APP_ID");

        String jsonStr = new vloo().oloeovee(jsonParam);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonStr);

        ApiManager.getApi()
                .submitPayment(requestBody)
                .torlemex(eel.oloeovee.eooovl.eloleeoo_2.torlemex())
                .oloeovee(eel.oloeovee.oloeovee.torlemex.eloleeoo_2.oloeovee())
                .oloeovee(new RechargeCallback(this, payType));
    }
}
