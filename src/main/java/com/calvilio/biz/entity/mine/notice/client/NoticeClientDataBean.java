/*
 * Holds the date-grouped notice sections found under the JSON "list" key and writes them to a
 * Parcel as a typed list.
 */
package com.calvilio.biz.entity.mine.notice.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NoticeClientDataBean implements Parcelable {
    @SerializedName("list")
    private List<NoticeClientDataListBean> list;

    protected NoticeClientDataBean(Parcel in) {
        // Must stay paired with writeTypedList. Both use the same length-prefixed layout and
        // rebuild each item through NoticeClientDataListBean.CREATOR. A null list is written with
        // length -1 and comes back as null.
        list = in.createTypedArrayList(NoticeClientDataListBean.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(list);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<NoticeClientDataBean> CREATOR = new Creator<NoticeClientDataBean>() {
        @Override
        public NoticeClientDataBean createFromParcel(Parcel in) {
            return new NoticeClientDataBean(in);
        }

        @Override
        public NoticeClientDataBean[] newArray(int size) {
            return new NoticeClientDataBean[size];
        }
    };
}
