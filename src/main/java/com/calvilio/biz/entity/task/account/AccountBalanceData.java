/*
 * Parcelable envelope around an AccountBalanceDataBean that stores the inherited code and msg
 * alongside it. CREATOR, the Parcel constructor and writeToParcel share one fixed layout: int,
 * then parcelable, then string.
 */
package com.calvilio.biz.entity.task.account;

import android.os.Parcel;
import android.os.Parcelable;

import com.calvilio.biz.entity.BaseEntity;

import lombok.Data;

@Data
public class AccountBalanceData extends BaseEntity<AccountBalanceDataBean> implements Parcelable {

    protected AccountBalanceData(Parcel in) {
        code = in.readInt();
        // The bean's class loader resolves the class name that writeParcelable recorded; if data
        // was null when written, it reads back as null.
        data = in.readParcelable(AccountBalanceDataBean.class.getClassLoader());
        msg = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(code);
        dest.writeParcelable(data, flags);
        dest.writeString(msg);
    }

    @Override
    public int describeContents() {
        return 0;
    }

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
}
