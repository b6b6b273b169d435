package app.main.pay.api;

import com.norbeno.frameworklib.user.UserInfo;
import com.torrilia.commonlib.bean.ConfigInfo;
import com.torrilia.commonlib.bean.MineBalanceInfo;
import com.torrilia.commonlib.bean.MineBillInfo;
import com.torrilia.commonlib.bean.RechargeInfo;

import eooovl.oloeovee.evvoeeeo_2;
import eooovl.oloeovee.oloeovee_2;
import eooovl.oloeovee.vele_2;
import eooovl.oloeovee.vllovl;
import eooovl.oloeovee.vloo;

import java.util.List;

import okhttp3.RequestBody;

public interface ApiService {
    @evvoeeeo_2("Content-type:application/json;charset=UTF-8")
    @vllovl("application/weixin/payNew")
    eel.oloeovee.evvoeeeo_2<RechargeInfo> submitPayment(@oloeovee_2 RequestBody body);

    @evvoeeeo_2("Content-type:application/json;charset=UTF-8")
    @vele_2("application/user/getUserInfo")
    eel.oloeovee.evvoeeeo_2<MineBalanceInfo> getUserInfo(@vloo("openId") String openId);

    @evvoeeeo_2("Content-type:application/json;charset=UTF-8")
    @vllovl("application/order/getOrderInfo")
    eel.oloeovee.evvoeeeo_2<List<MineBillInfo>> getOrderInfo(@oloeovee_2 RequestBody body);

    //同步服务器时间
    @evvoeeeo_2("Content-type:application/json;charset=UTF-8")
    @vele_2("application/user/getNowTime")
    eel.oloeovee.evvoeeeo_2<Long> getNowTime();

    /**
     * 参数
     */
    @evvoeeeo_2("Content-type:application/json;charset=UTF-8")
    @vele_2("application/param/getParamAll")
    eel.oloeovee.evvoeeeo_2<List<ConfigInfo>> getParamAll(@vloo("openId") String openId);

    @evvoeeeo_2("Content-type:application/json;charset=UTF-8")
    @vele_2("application/param/getParamCode")
    eel.oloeovee.evvoeeeo_2<ConfigInfo> getParamCode(@vloo("code") String code, @vloo("openId") String openId);

    @evvoeeeo_2("Content-type:application/json;charset=UTF-8")
    @vllovl("application/user/register")
    eel.oloeovee.evvoeeeo_2<UserInfo> register(@oloeovee_2 RequestBody body);
}
