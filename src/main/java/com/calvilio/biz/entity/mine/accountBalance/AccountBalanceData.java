/*
 * Binds BaseEntity to an AccountBalanceDataBean payload and implements Parcelable. Unlike the
 * other wrappers it has no Lombok annotation, so it gets no generated accessors or equals.
 */
package com.calvilio.biz.entity.mine.accountBalance;

import android.os.Parcel;
import android.os.Parcelable;

import com.calvilio.biz.entity.BaseEntity;

public class AccountBalanceData extends BaseEntity<AccountBalanceDataBean> implements Parcelable {

    protected AccountBalanceData(Parcel in) {
    }

    /**
     * This static CREATOR is the field Android's Parcel machinery looks up to recreate this type
     * and arrays of it.
     */
    public static final Creator<AccountBalanceData> CREATOR = new Creator<AccountBalanceData>() {
        @Override
        public AccountBalanceData createFromParcel(Parcel in) {
            return new AccountBalanceData(in);
        }

        @Override
        public AccountBalanceData[] newArray(int size) {
            return new AccountBalanceData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}
