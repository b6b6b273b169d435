/*
 * Holds a balance amount and passes it between Android components as a Parcelable, writing and
 * reading its single float in the same order. getDiamond turns the raw amount into display text by
 * running it through NumberFormatUtils.round and then NumberFormatUtils.format.
 */
package com.torrilia.commonlib.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.app.common.util.NumberFormatUtils;

public class MineBalanceInfo implements Parcelable {

    private float balancemoney;


    public float getBalancemoney() {
        return balancemoney;
    }

    public void setBalancemoney(float balancemoney) {
        this.balancemoney = balancemoney;
    }


    /***
     * 获取格式化的钻石数量
     */
    public String getDiamond() {
        // Multiplying by 1.0F leaves the float unchanged, so a balance of 12.5 reaches round as
        // 12.5.
        return NumberFormatUtils.format(NumberFormatUtils.round(balancemoney * 1.0F));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(balancemoney);
    }

    protected MineBalanceInfo(Parcel in) {
        this.balancemoney = in.readFloat();
    }

    public static final Creator<MineBalanceInfo> CREATOR =
            new Creator<MineBalanceInfo>() {
                @Override
                public MineBalanceInfo createFromParcel(Parcel source) {
                    return new MineBalanceInfo(source);
                }

                @Override
                public MineBalanceInfo[] newArray(int size) {
                    return new MineBalanceInfo[size];
                }
            };
}
