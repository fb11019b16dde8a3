/*
 * Holds one token string that Gson fills from the JSON key token and that can pass through an
 * Android Parcel. Lombok adds its getter, equals, hashCode and toString.
 */
package com.calvilio.biz.entity.main.smsLogin.resp;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@EqualsAndHashCode
@ToString
public class SmsDataBean implements Parcelable {
    @SerializedName("token")
    private String token;

    /**
     * Reads the token from the same position writeToParcel wrote it to. Any field added later must
     * go at the same place in both methods.
     */
    protected SmsDataBean(Parcel in) {
        token = in.readString();
    }

    public static final Creator<SmsDataBean> CREATOR = new Creator<SmsDataBean>() {
        @Override
        public SmsDataBean createFromParcel(Parcel in) {
            return new SmsDataBean(in);
        }

        @Override
        public SmsDataBean[] newArray(int size) {
            return new SmsDataBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(token);
    }
}
