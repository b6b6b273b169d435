/*
 * Declares the Retrofit endpoints of the payment backend, each returning an RxJava Observable that
 * callers subscribe to and schedule themselves. Every method sends a JSON content-type header;
 * POST methods take a prebuilt JSON RequestBody, and the GET methods that take arguments pass them
 * as query parameters.
 */
package app.main.pay.api;

import com.norbeno.frameworklib.user.UserInfo;
import com.torrilia.commonlib.bean.ConfigInfo;
import com.torrilia.commonlib.bean.MineBalanceInfo;
import com.torrilia.commonlib.bean.MineBillInfo;
import com.torrilia.commonlib.bean.RechargeInfo;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

import java.util.List;

import okhttp3.RequestBody;

public interface ApiService {
    /**
     * Returns the order data that RechargeCallback hands to WxPayUtils.pay.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("application/weixin/payNew")
    Observable<RechargeInfo> submitPayment(@Body RequestBody body);

    @Headers("Content-type:application/json;charset=UTF-8")
    @GET("application/user/getUserInfo")
    Observable<MineBalanceInfo> getUserInfo(@Query("openId") String openId);

    /**
     * The body carries page, pageSize and openId as built in VipUtils.loadVipEndTime, and the list
     * is read by VipEndTimeCallback.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("application/order/getOrderInfo")
    Observable<List<MineBillInfo>> getOrderInfo(@Body RequestBody body);

    //同步服务器时间
    @Headers("Content-type:application/json;charset=UTF-8")
    @GET("application/user/getNowTime")
    Observable<Long> getNowTime();

    /**
     * 参数
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @GET("application/param/getParamAll")
    Observable<List<ConfigInfo>> getParamAll(@Query("openId") String openId);

    /**
     * Looks up one parameter by code, where getParamAll returns the whole list.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @GET("application/param/getParamCode")
    Observable<ConfigInfo> getParamCode(@Query("code") String code, @Query("openId") String openId);

    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("application/user/register")
    Observable<UserInfo> register(@Body RequestBody body);
}
