/*
 * Wraps a list of AccountHistoryListBean entries and parcels it as a typed list. The element
 * layout comes from each entry's own writeToParcel and CREATOR.
 */
package com.calvilio.biz.entity.task.account;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@EqualsAndHashCode
@ToString
public class AccountHistoryDataBean implements Parcelable {

    private List<AccountHistoryListBean> list;

    protected AccountHistoryDataBean(Parcel in) {
        // createTypedArrayList builds a new ArrayList using AccountHistoryListBean.CREATOR; if
        // writeTypedList was given null it reads back null rather than an empty list, so list can
        // be null.
        list = in.createTypedArrayList(AccountHistoryListBean.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(list);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AccountHistoryDataBean> CREATOR = new Creator<AccountHistoryDataBean>() {
        @Override
        public AccountHistoryDataBean createFromParcel(Parcel in) {
            return new AccountHistoryDataBean(in);
        }

        @Override
        public AccountHistoryDataBean[] newArray(int size) {
            return new AccountHistoryDataBean[size];
        }
    };
}
