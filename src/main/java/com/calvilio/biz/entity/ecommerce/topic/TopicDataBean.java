/*
 * Holds the topic list parsed from the JSON key list and carries it across Parcels as a typed list
 * of TopicListBean. writeTypedList and createTypedArrayList form a matched pair, so elements are
 * rebuilt through TopicListBean.CREATOR.
 */
package com.calvilio.biz.entity.ecommerce.topic;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@ToString
@EqualsAndHashCode
public class TopicDataBean implements Parcelable {

    /**
     * The field name is capitalized, so this annotation is what ties it to the lowercase JSON key.
     */
    @SerializedName("list")
    private List<TopicListBean> TopicList;

    protected TopicDataBean(Parcel in) {
        TopicList = in.createTypedArrayList(TopicListBean.CREATOR);
    }

    public static final Creator<TopicDataBean> CREATOR = new Creator<TopicDataBean>() {
        @Override
        public TopicDataBean createFromParcel(Parcel in) {
            return new TopicDataBean(in);
        }

        @Override
        public TopicDataBean[] newArray(int size) {
            return new TopicDataBean[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(TopicList);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
