/*
 * Receives the WeChat pay callback. Each incoming intent goes to an IWXAPI built for the
 * configured app id, and the SDK calls back onResp. A successful pay response sets the shared paid
 * flags and posts TRUE on the COMMAND_PAY_BY_WX bus channel. Any other response posts FALSE, and
 * the activity then closes.
 */
package com.torrilia.faceanalysis.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.drameria.yee.common.bean.Resource;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import account.LoginEvents;
import payment.PaymentState;

import config.AppConfig;

public final class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, AppConfig.wxAppId);
        if (api != null) {
            api.handleIntent(getIntent(), this);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent calls see this callback, not the one that
        // started the activity.
        setIntent(intent);
        IWXAPI w = api;
        if (w != null) {
            w.handleIntent(intent, this);
        }
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // A response that is not a pay command falls to the else branch even with errCode 0, so it
        // is reported as FALSE.
        if (resp.errCode == 0 && (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX)) {
            PaymentState.INSTANCE.setPaid(true);
            LiveEventBus.get("COMMAND_PAY_BY_WX").post(Resource.success(Boolean.TRUE));
            LoginEvents.INSTANCE.setPaySuccess(true);
        } else {
            LiveEventBus.get("COMMAND_PAY_BY_WX").post(Resource.success(Boolean.FALSE));
        }
        finish();
    }
}
