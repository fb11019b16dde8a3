/*
 * Carries one credited-record entry (its amount, display text, id, type and nested product order)
 * between Android components through a Parcel. The Parcel constructor and writeToParcel must
 * handle the five fields in the same order, because a Parcel stores no field names. CREATOR is
 * what the framework calls to rebuild single instances and arrays.
 */
package com.calvilio.biz.entity.task.account;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

/**
 * 到账记录数据集合
 */
@Getter
@ToString
@EqualsAndHashCode
public class AccountWaitInAccountListBean implements Parcelable {

    // 金额 数值
    private double amount;
    // 金额 文本
    private String amountText;
    // 记录id
    private int id;
    // 产品订单数据
    private AccountWaitInAccountProductOrderBean productOrder;
    // 类型
    private int type;

    protected AccountWaitInAccountListBean(Parcel in) {
        amount = in.readDouble();
        amountText = in.readString();
        id = in.readInt();
        // writeParcelable stores the nested order with its class name, so this class loader is
        // needed to find its CREATOR. A null order is read back as null.
        productOrder = in.readParcelable(AccountWaitInAccountProductOrderBean.class.getClassLoader());
        type = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(amount);
        dest.writeString(amountText);
        dest.writeInt(id);
        dest.writeParcelable(productOrder, flags);
        dest.writeInt(type);
    }

    @Override
    public int describeContents() {
        return 0;
    }


    public static final Creator<AccountWaitInAccountListBean> CREATOR = new Creator<AccountWaitInAccountListBean>() {
        @Override
        public AccountWaitInAccountListBean createFromParcel(Parcel in) {
            return new AccountWaitInAccountListBean(in);
        }

        @Override
        public AccountWaitInAccountListBean[] newArray(int size) {
            return new AccountWaitInAccountListBean[size];
        }
    };
}
