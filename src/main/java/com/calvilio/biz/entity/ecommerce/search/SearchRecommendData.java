/*
 * Wraps the search recommendation response so it can pass through a Parcel: a code, a message and
 * a SearchRecommendDataBean payload, all inherited from BaseEntity.
 */
package com.calvilio.biz.entity.ecommerce.search;

import android.os.Parcel;
import android.os.Parcelable;

import com.calvilio.biz.entity.BaseEntity;

import lombok.Data;

@Data
public class SearchRecommendData extends BaseEntity<SearchRecommendDataBean> implements Parcelable {

    public static final Creator<SearchRecommendData> CREATOR = new Creator<SearchRecommendData>() {
        @Override
        public SearchRecommendData createFromParcel(Parcel in) {
            return new SearchRecommendData(in);
        }

        @Override
        public SearchRecommendData[] newArray(int size) {
            return new SearchRecommendData[size];
        }
    };

    /**
     * Here the order is code, msg, data, unlike SearchProductData; it only has to match this
     * class's own writeToParcel.
     */
    protected SearchRecommendData(Parcel in) {
        code = in.readInt();
        msg = in.readString();
        data = in.readParcelable(SearchRecommendDataBean.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(code);
        dest.writeString(msg);
        // A null payload is written as a null entry, and readParcelable gives it back as null.
        dest.writeParcelable(data, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
