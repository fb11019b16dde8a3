/*
 * Holds the product order nested in a credited record: its link, icon, order number and title. It
 * is Parcelable data, rebuilt by the list bean's readParcelable call. Fields are read back in the
 * exact order writeToParcel put them down, which is three strings around one long.
 */
package com.calvilio.biz.entity.task.account;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

/**
 * 产品订单数据
 */
@Getter
@ToString
@EqualsAndHashCode
public class AccountWaitInAccountProductOrderBean implements Parcelable {

    // 跳转路径
    private String deepLink;
    // 产品icon
    private String icon;
    // 订单号
    private long orderNo;
    // 标题
    private String title;


    protected AccountWaitInAccountProductOrderBean(Parcel in) {
        deepLink = in.readString();
        icon = in.readString();
        // The order number is a long, so readLong must match writeLong here. Reading an int
        // instead would shift the title that follows.
        orderNo = in.readLong();
        title = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(deepLink);
        dest.writeString(icon);
        dest.writeLong(orderNo);
        dest.writeString(title);
    }

    @Override
    public int describeContents() {
        return 0;
    }


    public static final Creator<AccountWaitInAccountProductOrderBean> CREATOR = new Creator<AccountWaitInAccountProductOrderBean>() {
        @Override
        public AccountWaitInAccountProductOrderBean createFromParcel(Parcel in) {
            return new AccountWaitInAccountProductOrderBean(in);
        }

        @Override
        public AccountWaitInAccountProductOrderBean[] newArray(int size) {
            return new AccountWaitInAccountProductOrderBean[size];
        }
    };
}
