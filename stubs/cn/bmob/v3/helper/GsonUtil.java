// Stand-in for the Bmob cloud SDK (see cn.bmob.v3.Bmob).
package cn.bmob.v3.helper;

import cn.bmob.v3.Bmob;

public class GsonUtil {

    public static String toJson(Object object) {
        return Bmob.GSON.toJson(object);
    }
}
