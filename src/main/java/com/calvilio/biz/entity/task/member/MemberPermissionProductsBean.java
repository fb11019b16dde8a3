/*
 * Describes one purchasable membership product: prices as display text, deduction and payable
 * amounts as doubles, and open, renew and upgrade ints. Eleven fields travel through the Parcel in
 * a fixed order, while the selection flag stays in memory only.
 */
package com.calvilio.biz.entity.task.member;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * The price strings are shown as text, while the three amounts are kept as double values.
 */
@Getter
@EqualsAndHashCode
@ToString
public class MemberPermissionProductsBean implements Parcelable {
    /**
     * 商品ID
     */
    private int id;

    /**
     * 商品名称
     */
    private String name;

    /**
     * 是否首充
     */
    private int isFirstBuy;

    /**
     * 原价
     */
    private String originalPriceText;

    /**
     * 当前价格
     */
    private String currentPriceText;

    /**
     * 当前应支付会员折扣
     */
    private double currentMemberDeductionAmount;

    /**
     * 当前应支付余额
     */
    private double balanceDeductionAmount;

    /**
     * 当前应支付实收
     */
    private double payableAmount;

    /**
     * 开通会员
     */
    private int open;

    /**
     * 续费
     */
    private int renew;

    /**
     * 升级
     */
    private int upgrade;

    /**
     * Not written to the parcel, so an unparcelled copy always starts unchecked. Lombok names the
     * accessors isChecked() and setChecked(), and because equals and hashCode include this field,
     * toggling it changes both, so avoid toggling an instance held in a hash-based collection.
     */
    @Setter
    private boolean isChecked;

    /**
     * Reads the eleven server fields in the same order writeToParcel writes them; isChecked is
     * left at false.
     */
    protected MemberPermissionProductsBean(Parcel in) {
        id = in.readInt();
        name = in.readString();
        isFirstBuy = in.readInt();
        originalPriceText = in.readString();
        currentPriceText = in.readString();
        currentMemberDeductionAmount = in.readDouble();
        balanceDeductionAmount = in.readDouble();
        payableAmount = in.readDouble();
        open = in.readInt();
        renew = in.readInt();
        upgrade = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeInt(isFirstBuy);
        dest.writeString(originalPriceText);
        dest.writeString(currentPriceText);
        dest.writeDouble(currentMemberDeductionAmount);
        dest.writeDouble(balanceDeductionAmount);
        dest.writeDouble(payableAmount);
        dest.writeInt(open);
        dest.writeInt(renew);
        dest.writeInt(upgrade);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MemberPermissionProductsBean> CREATOR = new Creator<MemberPermissionProductsBean>() {
        @Override
        public MemberPermissionProductsBean createFromParcel(Parcel in) {
            return new MemberPermissionProductsBean(in);
        }

        @Override
        public MemberPermissionProductsBean[] newArray(int size) {
            return new MemberPermissionProductsBean[size];
        }
    };
}
