/*
 * Carries a balance, a gold amount and a pending amount, each as a raw float plus a display string
 * that Gson reads from the matching JSON keys. Instances cross Android Parcels by writing the six
 * values in a fixed order and reading them back in that same order. The class has no setters, so
 * values come only from Gson or the Parcel constructor.
 */
package com.calvilio.biz.entity.mine.accountBalance;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class AccountBalanceDataBean implements Parcelable {
    //待收前的余额
    @SerializedName("balance")
    private float balance;
    //待收前的余额显示
    @SerializedName("balanceText")
    private String balanceText;
    //金币数量
    @SerializedName("gold")
    private float gold;
    //金币数量显示
    @SerializedName("goldText")
    private String goldText;
    //待收金额
    @SerializedName("waitInAmount")
    private float waitInAmount;
    //待收金额显示
    @SerializedName("waitInAmountText")
    private String waitInAmountText;

    public float getBalance() {
        return balance;
    }

    public String getBalanceText() {
        return balanceText;
    }

    public float getGold() {
        return gold;
    }

    public float getWaitInAmount() {
        return waitInAmount;
    }



    /**
     * Reads float, string, float, string, float, string, exactly as writeToParcel wrote them.
     * Reading out of order would, for example, take the bytes of balanceText as gold.
     */
    protected AccountBalanceDataBean(Parcel in) {
        balance = in.readFloat();
        balanceText = in.readString();
        gold = in.readFloat();
        goldText = in.readString();
        waitInAmount = in.readFloat();
        waitInAmountText = in.readString();
    }

    public static final Creator<AccountBalanceDataBean> CREATOR = new Creator<AccountBalanceDataBean>() {
        @Override
        public AccountBalanceDataBean createFromParcel(Parcel in) {
            return new AccountBalanceDataBean(in);
        }

        @Override
        public AccountBalanceDataBean[] newArray(int size) {
            return new AccountBalanceDataBean[size];
        }
    };

    /**
     * Zero means the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(balance);
        dest.writeString(balanceText);
        dest.writeFloat(gold);
        dest.writeString(goldText);
        dest.writeFloat(waitInAmount);
        dest.writeString(waitInAmountText);
    }
}
