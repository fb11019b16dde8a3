/*
 * Response wrapper that extends BaseEntity with LoginInfoBean as its payload; it parcels the
 * inherited code, data and msg fields so a login result can move between Android components.
 */
package com.calvilio.biz.entity.main.info;

import android.os.Parcel;
import android.os.Parcelable;

import com.calvilio.biz.entity.BaseEntity;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = false)
@Data
public class LoginInfo extends BaseEntity<LoginInfoBean> implements Parcelable {

    public LoginInfo() {
    }

    /**
     * Reads in the same order writeToParcel writes: the int code, then the nested bean, then msg,
     * and changing only one side misaligns every later field. The LoginInfoBean class loader lets
     * readParcelable resolve the nested type.
     */
    public LoginInfo(Parcel in) {
        code = in.readInt();
        data = in.readParcelable(LoginInfoBean.class.getClassLoader());
        msg = in.readString();
    }

    public static final Creator<LoginInfo> CREATOR = new Creator<LoginInfo>() {
        @Override
        public LoginInfo createFromParcel(Parcel in) {
            return new LoginInfo(in);
        }

        @Override
        public LoginInfo[] newArray(int size) {
            return new LoginInfo[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(code);
        dest.writeParcelable(data, flags);
        dest.writeString(msg);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
