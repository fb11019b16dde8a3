/*
 * Holds a list of AccountWaitInAccountListBean elements, parcelled as a typed list. Only each
 * element's fields are written, not its class name, and the element's CREATOR rebuilds the
 * elements on read.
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
public class AccountWaitInAccountDataBean implements Parcelable {

    private List<AccountWaitInAccountListBean> list;

    protected AccountWaitInAccountDataBean(Parcel in) {
        // A list that was null when written comes back null, and null elements come back as null
        // entries, so callers of getList should expect either case.
        list = in.createTypedArrayList(AccountWaitInAccountListBean.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(list);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AccountWaitInAccountDataBean> CREATOR = new Creator<AccountWaitInAccountDataBean>() {
        @Override
        public AccountWaitInAccountDataBean createFromParcel(Parcel in) {
            return new AccountWaitInAccountDataBean(in);
        }

        @Override
        public AccountWaitInAccountDataBean[] newArray(int size) {
            return new AccountWaitInAccountDataBean[size];
        }
    };
}
