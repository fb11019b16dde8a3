/*
 * Carries the response to a device-code login as a Parcelable: code, a LoginWithDeviceDataBean
 * payload and msg inherited from BaseEntity. writeToParcel and the protected constructor handle
 * these three values in the same order, and CREATOR rebuilds instances from a Parcel.
 */
package com.calvilio.biz.entity.ecommerce.login;

import android.os.Parcel;
import android.os.Parcelable;

import com.calvilio.biz.entity.BaseEntity;

import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * With callSuper false, equals and hashCode use only this class's own non-static fields, so the
 * inherited code, data and msg take no part; the generated toString also omits them.
 */
@EqualsAndHashCode(callSuper = false)
@ToString
public class LoginWithDeviceCodeData extends BaseEntity<LoginWithDeviceDataBean> implements Parcelable {

    protected LoginWithDeviceCodeData(Parcel in) {
        code = in.readInt();
        // The payload's class loader is supplied so its CREATOR can be resolved when the Parcel is
        // read.
        data = in.readParcelable(LoginWithDeviceDataBean.class.getClassLoader());
        msg = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(code);
        dest.writeParcelable(this.data, flags);
        dest.writeString(msg);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LoginWithDeviceCodeData> CREATOR = new Creator<LoginWithDeviceCodeData>() {
        @Override
        public LoginWithDeviceCodeData createFromParcel(Parcel in) {
            return new LoginWithDeviceCodeData(in);
        }

        @Override
        public LoginWithDeviceCodeData[] newArray(int size) {
            return new LoginWithDeviceCodeData[size];
        }
    };
}
