package com.torrilia.commonlib.wx.utils;

import android.content.Context;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.torrilia.commonlib.bean.RechargeInfo;

/**
 * 微信支付: hands the order the server signed (payNew) to WeChat as a PayReq. The result comes back
 * to the app's WXPayEntryActivity; nothing is paid here. False when WeChat did not take the request.
 */
public class WxPayUtils {

    public static boolean pay(Context context, RechargeInfo info) {
        IWXAPI api = WXAPIFactory.createWXAPI(context.getApplicationContext(), info.getAppid());
        api.registerApp(info.getAppid());
        PayReq req = new PayReq();
        req.appId = info.getAppid();
        req.partnerId = info.getPartnerid();
        req.prepayId = info.getPrepayid();
        req.packageValue = info.getPackageValue();
        req.nonceStr = info.getNoncestr();
        req.timeStamp = info.getTimestamp();
        req.sign = info.getSign();
        return api.sendReq(req);
    }
}
