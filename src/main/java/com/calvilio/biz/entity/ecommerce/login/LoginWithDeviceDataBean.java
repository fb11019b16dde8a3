/*
 * Carries the level and token returned by a login call and lets Android pass them between
 * components as a Parcelable. The constructor and writeToParcel form one wire format, so their
 * field order must stay in step.
 */
package com.calvilio.biz.entity.ecommerce.login;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

/**
 * 登录数据类
 */
@Getter
@ToString
@EqualsAndHashCode
public class LoginWithDeviceDataBean implements Parcelable {

    // 等级
    private int level;
    // token
    private String token;

    /**
     * Reads the fields in the order writeToParcel writes them, int then string. Swapping either
     * side would misread the parcel.
     */
    protected LoginWithDeviceDataBean(Parcel in) {
        level = in.readInt();
        token = in.readString();
    }

    public static final Creator<LoginWithDeviceDataBean> CREATOR = new Creator<LoginWithDeviceDataBean>() {
        @Override
        public LoginWithDeviceDataBean createFromParcel(Parcel in) {
            return new LoginWithDeviceDataBean(in);
        }

        @Override
        public LoginWithDeviceDataBean[] newArray(int size) {
            return new LoginWithDeviceDataBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(level);
        dest.writeString(token);
    }

}
