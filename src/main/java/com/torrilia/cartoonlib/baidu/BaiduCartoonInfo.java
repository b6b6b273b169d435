package com.torrilia.cartoonlib.baidu;

/**
 * Baidu selfie_anime answer: the cartoon picture as base64 JPEG, or an error.
 */
public class BaiduCartoonInfo {

    private long log_id;
    private int error_code;
    private String error_msg;
    private String image;

    public long getLog_id() {
        return log_id;
    }

    public int getError_code() {
        return error_code;
    }

    public String getError_msg() {
        return error_msg;
    }

    public String getImage() {
        return image;
    }
}
