/*
 * Bmob data object for one VIP purchase. It holds start and end times as strings, a buyer id and
 * nickname, a price with its description, and a spare field. isVip parses the end time with
 * DateUtils and compares it with a time the caller supplies, so VipRechargeHelper can test
 * membership against any moment. The helper also turns instances into JSON for local storage.
 */
package isay.bmoblib.appmm.vip;

import cn.bmob.v3.BmobObject;

import com.app.common.util.DateUtils;

public class VipRecharge extends BmobObject {

    /**
     * 开始充值时间
     */
    private String startTime;
    /**
     * 截止日期
     */
    private String endTime;
    private String openId;
    private String nickName;
    /**
     * 充值价格
     */
    private double price;
    private String priceDescribe;

    private String other;

    public String getEndTime() {
        return endTime;
    }

    public String getNickName() {
        return nickName;
    }

    public String getOpenId() {
        return openId;
    }

    public String getOther() {
        return other;
    }

    public double getPrice() {
        return price;
    }

    public String getPriceDescribe() {
        return priceDescribe;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setOther(String other) {
        this.other = other;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setPriceDescribe(String priceDescribe) {
        this.priceDescribe = priceDescribe;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    /**
     * Membership holds only while the parsed end time is strictly later than the given time, so at
     * the exact end millisecond it is already false. For example, an end time of 1000 checked at
     * 999 gives true, and checked at 1000 gives false.
     */
    public boolean isVip(long currentTimeMillis) {

        long millis = DateUtils.parseTime(getEndTime());
        if (millis > currentTimeMillis) {
            return true;
        }
        return false;
    }
}
