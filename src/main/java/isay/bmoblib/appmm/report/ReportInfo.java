/*
 * Bmob data object for a feedback report, holding the reporting user's id, a contact, a reason and
 * free-text details. ReportBmobHelper fills it through the setters and saves it. The fields are
 * plain strings with no checks, so any of them may be null.
 */
package isay.bmoblib.appmm.report;

import cn.bmob.v3.BmobObject;

/**
 *  提交问题反馈信息，能够让用户提交反馈的联系方式、具体信息
 */
public class ReportInfo extends BmobObject {

    private String userId;
    /**
     * 联系方式
     */
    private String phoneWx;
    private String reason;
    private String info;

    public String getInfo() {
        return info;
    }

    public String getPhoneWx() {
        return phoneWx;
    }

    public String getReason() {
        return reason;
    }

    public String getUserId() {
        return userId;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setPhoneWx(String phoneWx) {
        this.phoneWx = phoneWx;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
