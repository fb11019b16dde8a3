/*
 * Response wrapper for server notices. Unlike the other BaseEntity wrappers shown, it writes the
 * inherited code, data and msg fields to the Parcel. writeToParcel uses the order code, data, msg,
 * and the constructor reads them back in the same order.
 */
package com.calvilio.biz.entity.mine.notice.server;

import android.os.Parcel;
import android.os.Parcelable;

import com.calvilio.biz.entity.BaseEntity;

public class NoticeServerData extends BaseEntity<NoticeServerDataBean> implements Parcelable {

    protected NoticeServerData(Parcel in) {
        code = in.readInt();
        // readParcelable needs the payload's class loader to resolve NoticeServerDataBean from the
        // class name that writeParcelable recorded. A null data field comes back as null.
        data = in.readParcelable(NoticeServerDataBean.class.getClassLoader());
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

    public static final Creator<NoticeServerData> CREATOR = new Creator<NoticeServerData>() {
        @Override
        public NoticeServerData createFromParcel(Parcel in) {
            return new NoticeServerData(in);
        }

        @Override
        public NoticeServerData[] newArray(int size) {
            return new NoticeServerData[size];
        }
    };


}
