/*
 * Wraps one orderInfo string and parcels it as a single string. Because there is only one field,
 * the read and the write cannot drift out of order.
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
public class PayWithAlipayDataBean implements Parcelable {

    /**
     * Order information returned for payment; a null value survives a parcel round trip as null.
     */
    private String orderInfo;

    protected PayWithAlipayDataBean(Parcel in) {
        orderInfo = in.readString();
    }

    /**
     * Rebuilds the bean through the protected constructor; newArray only sizes an empty array.
     */
    public static final Creator<PayWithAlipayDataBean> CREATOR = new Creator<PayWithAlipayDataBean>() {
        @Override
        public PayWithAlipayDataBean createFromParcel(Parcel in) {
            return new PayWithAlipayDataBean(in);
        }

        @Override
        public PayWithAlipayDataBean[] newArray(int size) {
            return new PayWithAlipayDataBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(orderInfo);
    }
}
