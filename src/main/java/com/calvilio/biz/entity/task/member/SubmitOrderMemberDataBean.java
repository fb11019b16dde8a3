/*
 * Holds an order number and a payment-method mark. They are parcelled as a string followed by an
 * int.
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
public class SubmitOrderMemberDataBean implements Parcelable {

    /**
     * 订单号
     */
    private String orderNo;

    /**
     * 支付方式标记
     */
    private int pay;

    /**
     * Order is significant: the string must be read before the int. For example, swapping them
     * would take the string's length prefix as pay.
     */
    protected SubmitOrderMemberDataBean(Parcel in) {
        orderNo = in.readString();
        pay = in.readInt();
    }

    public static final Creator<SubmitOrderMemberDataBean> CREATOR = new Creator<SubmitOrderMemberDataBean>() {
        @Override
        public SubmitOrderMemberDataBean createFromParcel(Parcel in) {
            return new SubmitOrderMemberDataBean(in);
        }

        @Override
        public SubmitOrderMemberDataBean[] newArray(int size) {
            return new SubmitOrderMemberDataBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(orderNo);
        dest.writeInt(pay);
    }
}
