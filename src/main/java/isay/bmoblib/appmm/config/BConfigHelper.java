/*
 * Keeps a Config as JSON in local key-value storage under "key_config_b_" plus the config type; it
 * is filled from an async Bmob query and read back by type.
 */
package isay.bmoblib.appmm.config;

import android.text.TextUtils;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;

import prefs.SpHelper;

import com.google.gson.Gson;

import java.util.List;

public class BConfigHelper {

    public static final String TYPE_WEIXIN = "weixin";

    /**
     * 从本地获取配置信息
     */
    public static Config getLocalConfig(String type) {
        // An absent entry comes back as the empty default, and the method then returns null
        // instead of parsing.
        String config = SpHelper.getString("key_config_b_" + type, "");
        if (!TextUtils.isEmpty(config)) {
            Gson gson = new Gson();
            return gson.fromJson(config, Config.class);
        }
        return null;
    }

    /**
     * 获取Bmob云的配置信息
     */
    public static void queryConfig(String type) {
        BmobQuery query = new BmobQuery();
        query.addWhereEqualTo("type", type);
        query.setLimit(1);
        // Runs asynchronously; nothing is saved on error or an empty result, and only a row whose
        // type is "weixin" is stored, whatever type was asked for.
        query.findObjects(new FindListener<Config>() {
            @Override
            public void done(List<Config> object, BmobException e) {
                if (e == null && object != null && object.size() > 0) {
                    Config config = object.get(0);
                    if (config != null && TextUtils.equals(config.getType(), TYPE_WEIXIN)) {
                        saveLocalConfig(config);
                    }
                }
            }
        });
    }

    /**
     * 保存配置到本地
     */
    public static void saveLocalConfig(Config config) {
        if (config != null) {
            Gson gson = new Gson();
            String json = gson.toJson(config);
            // The key uses the config's own type, so a weixin config lands under
            // "key_config_b_weixin", where getLocalConfig("weixin") looks.
            SpHelper.putString("key_config_b_" + config.getType(), json);
        }
    }
}
