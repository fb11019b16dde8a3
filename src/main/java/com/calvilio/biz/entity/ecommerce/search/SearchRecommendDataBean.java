/*
 * Holds a plain list of recommended search strings and flattens it into a Parcel as a String list.
 */
package com.calvilio.biz.entity.ecommerce.search;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import lombok.Data;

@Data
public class SearchRecommendDataBean implements Parcelable {

    public static final Creator<SearchRecommendDataBean> CREATOR = new Creator<SearchRecommendDataBean>() {
        @Override
        public SearchRecommendDataBean createFromParcel(Parcel in) {
            return new SearchRecommendDataBean(in);
        }

        @Override
        public SearchRecommendDataBean[] newArray(int size) {
            return new SearchRecommendDataBean[size];
        }
    };

    public List<String> getList() {
        return list;
    }


    private List<String> list;

    /**
     * createStringArrayList returns null when a null list was written, so callers of getList must
     * handle null.
     */
    protected SearchRecommendDataBean(Parcel in) {
        list = in.createStringArrayList();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(list);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
