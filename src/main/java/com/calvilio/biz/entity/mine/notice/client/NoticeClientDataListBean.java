/*
 * Groups notices under one date string. Gson can fill date and noticeVOs from JSON, and the no-arg
 * constructor with the setters lets code build such groups itself. In the Parcel the date comes
 * first, followed by the notices as a typed list.
 */
package com.calvilio.biz.entity.mine.notice.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.calvilio.biz.entity.mine.notice.NoticeListBean;

import java.util.List;

public class NoticeClientDataListBean implements Parcelable {
    @SerializedName("date")
    private String date;

    @SerializedName("noticeVOs")
    private List<NoticeListBean> noticeVOs;

    /**
     * Reads date before the list, to match writeToParcel. Each notice is rebuilt through
     * NoticeListBean.CREATOR.
     */
    protected NoticeClientDataListBean(Parcel in) {
        date = in.readString();
        noticeVOs = in.createTypedArrayList(NoticeListBean.CREATOR);
    }

    public NoticeClientDataListBean() {}

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public List<NoticeListBean> getNoticeVOs() {
        return noticeVOs;
    }

    /**
     * Stores the caller's list reference, so later changes to that list are visible through this
     * object.
     */
    public void setNoticeVOs(List<NoticeListBean> noticeVOs) {
        this.noticeVOs = noticeVOs;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(date);
        dest.writeTypedList(noticeVOs);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<NoticeClientDataListBean> CREATOR = new Creator<NoticeClientDataListBean>() {
        @Override
        public NoticeClientDataListBean createFromParcel(Parcel in) {
            return new NoticeClientDataListBean(in);
        }

        @Override
        public NoticeClientDataListBean[] newArray(int size) {
            return new NoticeClientDataListBean[size];
        }
    };
}
