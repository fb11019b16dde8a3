/*
 * Describes where a topic entry leads: a path, a type and nested TopicParamsBean arguments, all
 * parceled in the order path, type, params.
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
public class TopicLinkBean implements Parcelable {
    private String path;
    private String type;
    private TopicParamsBean params;

    protected TopicLinkBean(Parcel in) {
        path = in.readString();
        type = in.readString();
        // The nested params object is written with its class name, so reading it needs
        // TopicParamsBean's class loader. A null params is written as a null marker and read back
        // as null.
        params = in.readParcelable(TopicParamsBean.class.getClassLoader());
    }

    public static final Creator<TopicLinkBean> CREATOR = new Creator<TopicLinkBean>() {
        @Override
        public TopicLinkBean createFromParcel(Parcel in) {
            return new TopicLinkBean(in);
        }

        @Override
        public TopicLinkBean[] newArray(int size) {
            return new TopicLinkBean[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeString(type);
        dest.writeParcelable(params, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
