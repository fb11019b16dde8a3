/*
 * Represents a single notice: an id, a title, a banner, content and three preformatted date/time
 * strings. Both the date-grouped client list and the flat server list use this class. The fields
 * are declared at the bottom, but the Parcel constructor and writeToParcel both follow the order
 * id, title, banner, dateTimeText, dateText, timeText, content. A new field must go in at the same
 * position in both methods.
 */
package com.calvilio.biz.entity.mine.notice;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class NoticeListBean implements Parcelable {
    /**
     * Only Parcel-based construction is declared. Gson still fills the annotated fields without
     * calling this constructor.
     */
    protected NoticeListBean(Parcel in) {
        id = in.readInt();
        title = in.readString();
        banner = in.readString();
        dateTimeText = in.readString();
        dateText = in.readString();
        timeText = in.readString();
        content = in.readString();
    }

    public String getTitle() {
        return title;
    }

    public String getDateTimeText() {
        return dateTimeText;
    }

    public String getDateText() {
        return dateText;
    }

    public String getTimeText() {
        return timeText;
    }

    public String getContent() {
        return content;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(title);
        dest.writeString(banner);
        dest.writeString(dateTimeText);
        dest.writeString(dateText);
        dest.writeString(timeText);
        dest.writeString(content);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<NoticeListBean> CREATOR = new Creator<NoticeListBean>() {
        @Override
        public NoticeListBean createFromParcel(Parcel in) {
            return new NoticeListBean(in);
        }

        @Override
        public NoticeListBean[] newArray(int size) {
            return new NoticeListBean[size];
        }
    };

    /**
     * id and banner travel through the Parcel, but this class has no getters for them.
     */
    @SerializedName("id")
    private int id;
    @SerializedName("title")
    private String title;
    @SerializedName("banner")
    private String banner;
    @SerializedName("dateTimeText")
    private String dateTimeText;
    @SerializedName("dateText")
    private String dateText;
    @SerializedName("timeText")
    private String timeText;
    @SerializedName("content")
    private String content;
}
