/*
 * Response wrapper whose BaseEntity payload type is NoticeClientDataBean. Unlike most of the other
 * wrappers here, it also has a public no-argument constructor, so it can be created directly as
 * well as through CREATOR.
 */
package com.calvilio.biz.entity.mine.notice.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.calvilio.biz.entity.BaseEntity;

public class NoticeClientData extends BaseEntity<NoticeClientDataBean> implements Parcelable {
    protected NoticeClientData(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    /**
     * Lets code create an empty instance directly, without going through a Parcel.
     */
    public NoticeClientData() {
    }

    public static final Creator<NoticeClientData> CREATOR = new Creator<NoticeClientData>() {
        @Override
        public NoticeClientData createFromParcel(Parcel in) {
            return new NoticeClientData(in);
        }

        @Override
        public NoticeClientData[] newArray(int size) {
            return new NoticeClientData[size];
        }
    };
}
