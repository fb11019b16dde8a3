/*
 * Holds one history entry with six fields: title, the ints type and changeType, and income, time
 * and changeAfter kept as strings. The fields are exposed through Lombok getters and parcelled in
 * declaration order.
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
public class AccountHistoryListBean implements Parcelable {

    private String title;
    private int type;
    private int changeType;
    private String income;
    private String time;
    private String changeAfter;

    /**
     * Fields are read in declaration order to match writeToParcel. AccountHistoryDataBean decodes
     * its list by calling this for each element back to back, so a misordered read here would
     * corrupt every following entry, not just this one.
     */
    protected AccountHistoryListBean(Parcel in) {
        title = in.readString();
        type = in.readInt();
        changeType = in.readInt();
        income = in.readString();
        time = in.readString();
        changeAfter = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeInt(type);
        dest.writeInt(changeType);
        dest.writeString(income);
        dest.writeString(time);
        dest.writeString(changeAfter);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AccountHistoryListBean> CREATOR = new Creator<AccountHistoryListBean>() {
        @Override
        public AccountHistoryListBean createFromParcel(Parcel in) {
            return new AccountHistoryListBean(in);
        }

        @Override
        public AccountHistoryListBean[] newArray(int size) {
            return new AccountHistoryListBean[size];
        }
    };
}
