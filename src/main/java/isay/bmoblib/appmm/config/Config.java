/*
 * Cloud config row holding a type string, which has no setter here.
 */
package isay.bmoblib.appmm.config;

import cn.bmob.v3.BmobObject;

/**
 * 云端配置：Bmob表 Config，按 type 查询
 */
public class Config extends BmobObject {

    private String type;

    public String getType() {
        return type;
    }
}
