/*
 * Wraps a topic response of code, TopicDataBean payload and message for Parcel transfer. Reading
 * must follow the write order of int, nested parcelable, then string, and the framework recreates
 * instances through CREATOR.
 */
package com.calvilio.biz.entity.ecommerce.topic;

import android.os.Parcel;
import android.os.Parcelable;

import com.calvilio.biz.entity.BaseEntity;

import lombok.Data;

@Data
public class TopicData extends BaseEntity<TopicDataBean> implements Parcelable {


    protected TopicData(Parcel in) {
        code = in.readInt();
        // The class loader is needed to find TopicDataBean from the class name stored in the
        // Parcel.
        data = in.readParcelable(TopicDataBean.class.getClassLoader());
        msg = in.readString();
    }

    public static final Creator<TopicData> CREATOR = new Creator<TopicData>() {
        @Override
        public TopicData createFromParcel(Parcel in) {
            return new TopicData(in);
        }

        @Override
        public TopicData[] newArray(int size) {
            return new TopicData[size];
        }
    };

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
}
