/*
 * Keeps the latest VIP purchase both on Bmob and as JSON in shared preferences, and answers
 * membership questions from the local copy. add writes the local copy and clears the in-memory
 * cache before the network save. So isVip and leftTimeMS reflect the purchase even if the save
 * later fails. isVip reads preferences once, then uses the cached object until the next add.
 */
package isay.bmoblib.appmm.vip;

import android.text.TextUtils;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.SaveListener;

import com.common.bmob.BmobError;
import common.base.core.ResultCallback;

import com.app.common.util.JsonUtils;
import com.app.common.util.DateUtils;
import prefs.SpHelper;

public class VipRechargeHelper {
    /**
     * Cache of the stored purchase, filled on first use. Null means either not yet loaded or
     * nothing valid is stored.
     */
    private static VipRecharge mVipRecharge;

    /**
     * The argument is only the fallback used when the preference key is missing. Payment counts as
     * enabled only when the resulting value is exactly "1".
     */
    public static boolean isPayEnable(String open) {
        String enable = SpHelper.get("sp_key_pay_enable", open);
        if (TextUtils.equals(enable, "1")) {
            return true;
        }
        return false;
    }

    public static void add(VipRecharge data, final ResultCallback listener) {
        if (data != null) {
            saveToLocal(data);
            // Resetting the cache makes the next isVip reload the record just stored.
            mVipRecharge = null;
        }
        data.save(new SaveListener<String>() {
            @Override
            public void done(String s, BmobException e) {
                if (listener != null) {
                    if (e == null) {
                        listener.onResult((Object) s);
                    } else {
                        listener.onResult(BmobError.getErrorMsg(e));
                    }
                }
            }
        });
    }

    public static boolean isVip(long currentTimeMillis) {
        if (mVipRecharge == null) {
            // If nothing valid is stored, this stays null, and preferences are read again on every
            // call.
            mVipRecharge = readFromLocal();
        }
        if (mVipRecharge != null && mVipRecharge.isVip(currentTimeMillis)) {
            return true;
        }
        return false;
    }

    public static long leftTimeMS(long currentTimeMillis) {
        // Reads preferences on each call instead of using the cache.
        VipRecharge mVipRecharge = readFromLocal();

        if (mVipRecharge != null) {
            long vipEndTime = DateUtils.parseTime(mVipRecharge.getEndTime());
            // An expired end time yields 0 instead of a negative count. For example, an end of
            // 5000 at time 3000 gives 2000, and at time 6000 gives 0.
            if (vipEndTime - currentTimeMillis < 0) {
                return 0;
            }
            return vipEndTime - currentTimeMillis;
        }
        return 0;
    }

    private static VipRecharge readFromLocal() {
        String json = SpHelper.get("sp_key_vip", "");
        if (!TextUtils.isEmpty(json)) {
            JsonUtils jsonUtils = new JsonUtils();
            VipRecharge vip = jsonUtils.fromJson(json, VipRecharge.class);
            // A record without an openId is treated as absent.
            if (vip != null && !TextUtils.isEmpty(vip.getOpenId())) {
                return vip;
            }
        }
        return null;
    }

    private static void saveToLocal(VipRecharge vip) {

        if (vip != null) {
            JsonUtils jsonUtils = new JsonUtils();
            // A failure to serialize is only printed, and the previously stored value stays in
            // place.
            try {
                SpHelper.put("sp_key_vip", jsonUtils.toJson(vip));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


}
