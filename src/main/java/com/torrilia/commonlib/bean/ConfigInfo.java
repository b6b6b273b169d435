/*
 * One server parameter as a code/value pair; the class only reads its fields and sets none of them
 * itself.
 */
package com.torrilia.commonlib.bean;

/**
 * 服务器参数 (application/param/getParamAll, getParamCode)
 */
public class ConfigInfo {
    private String paramcode;
    private String paramvalue;

    public String getParamcode() {
        return paramcode;
    }

    public String getParamvalue() {
        return paramvalue;
    }
}
