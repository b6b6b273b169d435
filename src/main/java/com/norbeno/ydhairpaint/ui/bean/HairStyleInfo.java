/*
 * A Parcelable holder of two strings, image and hair. The no-argument constructor keeps the preset
 * field values, while the two-argument constructor replaces both. CREATOR rebuilds an instance
 * through the Parcel constructor, which reads the strings in the same order writeToParcel writes
 * them.
 */
package com.norbeno.ydhairpaint.ui.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class HairStyleInfo implements Parcelable {
    /**
     * A preset value that the no-argument constructor leaves in place; the other constructors and
     * setImage overwrite it.
     */
    private String image = "http://tiebapic.baidu.com/forum/w%3D580%3B/sign=a7dd64ba87529822053339cbe7f17acb/5243fbf2b21193135180a7cd72380cd790238d88.jpg" ;

    private String hair = "http://tiebapic.baidu.com/forum/w%3D580/sign=a4dd64ba87529822053339cbe7cb7b3b/332df7ff9925bc31be9e59e549df8db1c91370e1.jpg";

    public HairStyleInfo() {
    }

    protected HairStyleInfo(Parcel in) {
        // Reads image and then hair; this order must match writeToParcel, or the two values come
        // back swapped.
        image = in.readString();
        hair = in.readString();
    }

    public HairStyleInfo(String image, String hair){
        this.image = image;
        this.hair = hair;
    }

    public static final Creator<HairStyleInfo> CREATOR = new Creator<HairStyleInfo>() {
        @Override
        public HairStyleInfo createFromParcel(Parcel in) {
            return new HairStyleInfo(in);
        }

        @Override
        public HairStyleInfo[] newArray(int size) {
            return new HairStyleInfo[size];
        }
    };

    public String getHair() {
        return hair;
    }

    public String getImage() {
        return image;
    }

    public void setHair(String hair) {
        this.hair = hair;
    }

    public void setImage(String image) {
        this.image = image;
    }

    @Override
    public int describeContents() {
        // Zero, because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(image);
        parcel.writeString(hair);
    }
}
