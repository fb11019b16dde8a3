/*
 * Read-only holder for three int amounts, each paired with a text form, that moves through a
 * Parcel as alternating int and string slots. Lombok supplies getters, equals, hashCode and
 * toString over all six fields.
 */
package com.calvilio.biz.entity.task.account;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@EqualsAndHashCode
@ToString
public class AccountBalanceDataBean implements Parcelable {

    private int balance;
    private String balanceText;
    private int gold;
    private String goldText;
    private int waitInAmount;
    private String waitInAmountText;

    /**
     * Reads six slots as int, string, int, string, int, string, mirroring writeToParcel. Reading
     * goldText before gold, for example, would take an int slot as a string and misalign every
     * value after it.
     */
    protected AccountBalanceDataBean(Parcel in) {
        balance = in.readInt();
        balanceText = in.readString();
        gold = in.readInt();
        goldText = in.readString();
        waitInAmount = in.readInt();
        waitInAmountText = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeInt(balance);
        dest.writeString(balanceText);
        dest.writeInt(gold);
        dest.writeString(goldText);
        dest.writeInt(waitInAmount);
        dest.writeString(waitInAmountText);
    }

    @Override
    public int describeContents() {
        return 0;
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
}
