/*
 * Holds the single token string that Gson fills from the JSON key token, and carries that same
 * string through an Android Parcel when the bean is passed between components.
 */
package com.calvilio.biz.entity.main.guestLogin.resp;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class GuestDataBean implements Parcelable {

    @SerializedName("token")
    private String token;

    /**
     * Reads back the one string that writeToParcel writes, and a null token comes back as null.
     */
    protected GuestDataBean(Parcel in) {
        token = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(token);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<GuestDataBean> CREATOR = new Creator<GuestDataBean>() {
        @Override
        public GuestDataBean createFromParcel(Parcel in) {
            return new GuestDataBean(in);
        }

        @Override
        public GuestDataBean[] newArray(int size) {
            return new GuestDataBean[size];
        }
    };
}
