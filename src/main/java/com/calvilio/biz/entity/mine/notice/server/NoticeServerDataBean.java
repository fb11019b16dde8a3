/*
 * Holds the flat list of notices under the JSON "list" key. It reuses NoticeListBean, so server
 * and client notice views share one notice model. getList returns the stored list reference
 * itself.
 */
package com.calvilio.biz.entity.mine.notice.server;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.calvilio.biz.entity.mine.notice.NoticeListBean;

import java.util.List;

public class NoticeServerDataBean implements Parcelable {
    @SerializedName("list")
    private List<NoticeListBean> list;

    protected NoticeServerDataBean(Parcel in) {
        // Paired with writeTypedList, which writes each NoticeListBean without its class name.
        // Each element is rebuilt through NoticeListBean.CREATOR and so comes back as a plain
        // NoticeListBean.
        list = in.createTypedArrayList(NoticeListBean.CREATOR);
    }

    public List<NoticeListBean> getList() {
        return list;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(list);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<NoticeServerDataBean> CREATOR = new Creator<NoticeServerDataBean>() {
        @Override
        public NoticeServerDataBean createFromParcel(Parcel in) {
            return new NoticeServerDataBean(in);
        }

        @Override
        public NoticeServerDataBean[] newArray(int size) {
            return new NoticeServerDataBean[size];
        }
    };
}
