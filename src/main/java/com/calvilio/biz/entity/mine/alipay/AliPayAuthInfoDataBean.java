/*
 * Holds one authInfo string that Gson fills from the JSON key authInfo. It is exposed read-only
 * through getAuthInfo and can be copied through an Android Parcel.
 */
package com.calvilio.biz.entity.mine.alipay;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class AliPayAuthInfoDataBean implements Parcelable {

    @SerializedName("authInfo")
    private String authInfo;

    /**
     * Reads authInfo from the same slot writeToParcel fills. Any new field must be added at the
     * same position in both methods.
     */
    protected AliPayAuthInfoDataBean(Parcel in) {
        authInfo = in.readString();
    }

    public static final Creator<AliPayAuthInfoDataBean> CREATOR = new Creator<AliPayAuthInfoDataBean>() {
        @Override
        public AliPayAuthInfoDataBean createFromParcel(Parcel in) {
            return new AliPayAuthInfoDataBean(in);
        }

        @Override
        public AliPayAuthInfoDataBean[] newArray(int size) {
            return new AliPayAuthInfoDataBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(authInfo);
    }

    public String getAuthInfo() {
        return authInfo;
    }
}
