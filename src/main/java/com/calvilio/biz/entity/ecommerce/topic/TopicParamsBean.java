/*
 * Carries the arguments of a topic link: a category id, product name, title and url. These are
 * filled from JSON through Gson key mappings and parceled as one long followed by three strings in
 * fixed order.
 */
package com.calvilio.biz.entity.ecommerce.topic;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@ToString
@EqualsAndHashCode
public class TopicParamsBean implements Parcelable {

    /**
     * The JSON keys CategoryId and ProductName start with capitals, unlike the Java fields, so
     * these mappings are required for Gson to fill them.
     */
    @SerializedName("CategoryId")
    private long categoryId;
    @SerializedName("ProductName")
    private String productName;
    @SerializedName("title")
    private String title;
    @SerializedName("url")
    private String url;

    protected TopicParamsBean(Parcel in) {
        categoryId = in.readLong();
        productName = in.readString();
        title = in.readString();
        url = in.readString();
    }

    public static final Creator<TopicParamsBean> CREATOR = new Creator<TopicParamsBean>() {
        @Override
        public TopicParamsBean createFromParcel(Parcel in) {
            return new TopicParamsBean(in);
        }

        @Override
        public TopicParamsBean[] newArray(int size) {
            return new TopicParamsBean[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(categoryId);
        dest.writeString(productName);
        dest.writeString(title);
        dest.writeString(url);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
