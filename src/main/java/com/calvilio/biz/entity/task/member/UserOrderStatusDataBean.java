/*
 * Holds one integer order status and parcels it as a single int. The constructor reads back
 * exactly what writeToParcel wrote.
 */
package com.calvilio.biz.entity.task.member;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@ToString
@EqualsAndHashCode
public class UserOrderStatusDataBean implements Parcelable {

    /**
     * 订单状态
     */
    private int status;

    protected UserOrderStatusDataBean(Parcel in) {
        status = in.readInt();
    }

    /**
     * Lets Parcel rebuild a status bean through the protected constructor.
     */
    public static final Creator<UserOrderStatusDataBean> CREATOR = new Creator<UserOrderStatusDataBean>() {
        @Override
        public UserOrderStatusDataBean createFromParcel(Parcel in) {
            return new UserOrderStatusDataBean(in);
        }

        @Override
        public UserOrderStatusDataBean[] newArray(int size) {
            return new UserOrderStatusDataBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeInt(status);
    }
}
