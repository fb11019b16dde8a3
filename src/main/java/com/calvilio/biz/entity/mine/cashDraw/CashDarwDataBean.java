/*
 * Holds the withdrawal settings that Gson fills from the JSON keys named in each @SerializedName:
 * on/off flags and amount limits as ints, a description, tips and a list of quick-pick amounts. It
 * implements Parcelable so it can pass between Android components. The protected Parcel
 * constructor and writeToParcel move the same eleven fields in one fixed order: eight ints, then
 * the two strings, then the string list. CREATOR rebuilds instances through that constructor.
 */
package com.calvilio.biz.entity.mine.cashDraw;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 提现信息
 */
public class CashDarwDataBean implements Parcelable {

    //支付宝是否开启
    @SerializedName("alipayOnOff")
    private int alipayOnOff;

    //微信是否开启
    @SerializedName("weixinOnOff")
    private int weixinOnOff;

    //银行卡是否开启
    @SerializedName("bankOnOff")
    private int bankOnOff;

    //提现最大金额
    @SerializedName("cashDrawMaxAmount")
    private int cashDrawMaxAmount;

    //提现最小金额
    @SerializedName("cashDrawMiniAmount")
    private int cashDrawMiniAmount;

    //提现是否开启
    @SerializedName("cashDrawOnOff")
    private int cashDrawOnOff;

    //提现提款
    @SerializedName("cashDrawWithdrawal")
    private int cashDrawWithdrawal;

    //提现限制阈值
    @SerializedName("cashDrawThreshold")
    private int cashDrawThreshold;

    //提现描述
    @SerializedName("cashDrawDescription")
    private String cashDrawDescription;

    @SerializedName("tips")
    private String tips;

    //快捷档位
    @SerializedName("amountOptions")
    private List<String> amountOptions;

    /**
     * Reads fields strictly in the order writeToParcel writes them. Moving or adding a field on
     * only one side shifts every later read onto the wrong bytes. createStringArrayList rebuilds
     * the list that writeStringList wrote.
     */
    protected CashDarwDataBean(Parcel in) {
        alipayOnOff = in.readInt();
        weixinOnOff = in.readInt();
        bankOnOff = in.readInt();
        cashDrawMaxAmount = in.readInt();
        cashDrawMiniAmount = in.readInt();
        cashDrawOnOff = in.readInt();
        cashDrawWithdrawal = in.readInt();
        cashDrawThreshold = in.readInt();
        cashDrawDescription = in.readString();
        tips = in.readString();
        amountOptions = in.createStringArrayList();
    }

    public int getAlipayOnOff() {
        return alipayOnOff;
    }

    public int getWeixinOnOff() {
        return weixinOnOff;
    }

    public String getCashDrawDescription() { //获取提现说明文案内容
        return cashDrawDescription;
    }

    /**
     * Returns the field itself rather than a copy, so a caller that changes the list changes this
     * bean.
     */
    public List<String> getAmountOptions() {
        return amountOptions;
    }

    /**
     * This sequence is the wire layout: the ints first, then description and tips, with the amount
     * list last. It matches the Parcel constructor read for read.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(alipayOnOff);
        dest.writeInt(weixinOnOff);
        dest.writeInt(bankOnOff);
        dest.writeInt(cashDrawMaxAmount);
        dest.writeInt(cashDrawMiniAmount);
        dest.writeInt(cashDrawOnOff);
        dest.writeInt(cashDrawWithdrawal);
        dest.writeInt(cashDrawThreshold);
        dest.writeString(cashDrawDescription);
        dest.writeString(tips);
        dest.writeStringList(amountOptions);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CashDarwDataBean> CREATOR = new Creator<CashDarwDataBean>() {
        @Override
        public CashDarwDataBean createFromParcel(Parcel in) {
            return new CashDarwDataBean(in);
        }

        @Override
        public CashDarwDataBean[] newArray(int size) {
            return new CashDarwDataBean[size];
        }
    };
}
