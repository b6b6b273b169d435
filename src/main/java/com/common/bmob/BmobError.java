/*
 * Turns a BmobException into a short Chinese message for the user, with a generic retry message as
 * the fallback.
 */
package com.common.bmob;

import cn.bmob.v3.exception.BmobException;

/**
 * 描述：Bmob错误码
 */
public class BmobError {

    public static final String ERROR_INIT = "未初始化";

    /**
     * A null exception and any error code except 400, 9015 and 9016 get the generic message.
     */
    public static String getErrorMsg(BmobException e) {
        if (e != null) {
            switch (e.getErrorCode()) {
                case 400:
                    return "请检查手机时间是否正确~";
                case 9015:
                case 9016:
                    return "请检查网络连接~";
            }
        }
        return "发生异常，请稍后再试~";
    }
}
