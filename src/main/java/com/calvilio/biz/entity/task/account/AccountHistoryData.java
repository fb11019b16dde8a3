/*
 * Makes a BaseEntity that carries an AccountHistoryDataBean parcelable. writeToParcel stores code,
 * then the nested bean with its class name, then msg, and the Parcel constructor reads them back
 * in that order.
 */
package com.calvilio.biz.entity.task.account;

import android.os.Parcel;
import android.os.Parcelable;

import com.calvilio.biz.entity.BaseEntity;

import lombok.Data;

@Data
public class AccountHistoryData extends BaseEntity<AccountHistoryDataBean> implements Parcelable {

    protected AccountHistoryData(Parcel in) {
        code = in.readInt();
        data = in.readParcelable(AccountHistoryDataBean.class.getClassLoader());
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

    /**
     * Parcelable requires this field so readParcelable and the typed-list helpers can rebuild this
     * class; newArray only allocates an empty array of the given size.
     */
    public static final Creator<AccountHistoryData> CREATOR = new Creator<AccountHistoryData>() {
        @Override
        public AccountHistoryData createFromParcel(Parcel in) {
            return new AccountHistoryData(in);
        }

        @Override
        public AccountHistoryData[] newArray(int size) {
            return new AccountHistoryData[size];
        }
    };
}
