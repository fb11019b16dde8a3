/*
 * Holds a session's name and userId and flattens them into a Parcel for SessionInfoData. The
 * fields have only getters, so once read from a Parcel the shown code never changes them; the
 * constructor's reads and writeToParcel's writes must keep the same string-then-int order, or
 * every value after the first mismatch comes back wrong.
 */
package com.calvilio.biz.entity.task.session;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@EqualsAndHashCode
@ToString
public class SessionInfoDataBean implements Parcelable {
    private String name;
    private int userId;

    protected SessionInfoDataBean(Parcel in) {
        name = in.readString();
        userId = in.readInt();
    }

    public static final Creator<SessionInfoDataBean> CREATOR = new Creator<SessionInfoDataBean>() {
        @Override
        public SessionInfoDataBean createFromParcel(Parcel in) {
            return new SessionInfoDataBean(in);
        }

        @Override
        public SessionInfoDataBean[] newArray(int size) {
            return new SessionInfoDataBean[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeInt(userId);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
