/*
 * Represents one topic entry with an id, name, icon and a TopicLinkBean target. An entry can be
 * built locally from a name and icon, or restored from a Parcel whose fields were written as a
 * long, two strings, then the link.
 */
package com.calvilio.biz.entity.ecommerce.topic;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@ToString
@EqualsAndHashCode
public class TopicListBean implements Parcelable {
    private long id;
    private String name;
    private String icon;
    private TopicLinkBean link;

    /**
     * Sets only name and icon, leaving id at 0 and link null. writeParcelable still handles the
     * null link when such an entry is parceled.
     */
    public TopicListBean(String name, String icon) {
        this.name = name;
        this.icon = icon;
    }

    protected TopicListBean(Parcel in) {
        id = in.readLong();
        name = in.readString();
        icon = in.readString();
        link = in.readParcelable(TopicLinkBean.class.getClassLoader());
    }

    public static final Creator<TopicListBean> CREATOR = new Creator<TopicListBean>() {
        @Override
        public TopicListBean createFromParcel(Parcel in) {
            return new TopicListBean(in);
        }

        @Override
        public TopicListBean[] newArray(int size) {
            return new TopicListBean[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(name);
        dest.writeString(icon);
        dest.writeParcelable(link, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
