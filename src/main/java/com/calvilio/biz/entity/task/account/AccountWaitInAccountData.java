/*
 * Parcelable envelope that pairs the inherited code and msg with an AccountWaitInAccountDataBean
 * payload. The Parcel constructor reverses writeToParcel field for field, and CREATOR exposes that
 * constructor to the framework.
 */
package com.calvilio.biz.entity.task.account;

import android.os.Parcel;
import android.os.Parcelable;

import com.calvilio.biz.entity.BaseEntity;

import lombok.Data;

@Data
public class AccountWaitInAccountData extends BaseEntity<AccountWaitInAccountDataBean> implements Parcelable {

    protected AccountWaitInAccountData(Parcel in) {
        code = in.readInt();
        // Supplies a class loader that can resolve AccountWaitInAccountDataBean from the class
        // name written by writeParcelable. Because describeContents returns 0, the parcel is
        // declared to hold no file descriptors.
        data = in.readParcelable(AccountWaitInAccountDataBean.class.getClassLoader());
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

    public static final Creator<AccountWaitInAccountData> CREATOR = new Creator<AccountWaitInAccountData>() {
        @Override
        public AccountWaitInAccountData createFromParcel(Parcel in) {
            return new AccountWaitInAccountData(in);
        }

        @Override
        public AccountWaitInAccountData[] newArray(int size) {
            return new AccountWaitInAccountData[size];
        }
    };
}
