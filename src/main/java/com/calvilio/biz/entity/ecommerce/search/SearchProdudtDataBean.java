/*
 * Holds the product entries of one search result and flattens them into a Parcel as a typed list,
 * so each SearchProdudtListBean writes and rebuilds itself through its own parcel methods.
 */
package com.calvilio.biz.entity.ecommerce.search;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import lombok.Data;

@Data
public class SearchProdudtDataBean implements Parcelable {

    public static final Creator<SearchProdudtDataBean> CREATOR = new Creator<SearchProdudtDataBean>() {
        @Override
        public SearchProdudtDataBean createFromParcel(Parcel in) {
            return new SearchProdudtDataBean(in);
        }

        @Override
        public SearchProdudtDataBean[] newArray(int size) {
            return new SearchProdudtDataBean[size];
        }
    };

    public List<SearchProdudtListBean> getList() {
        return list;
    }

    private List<SearchProdudtListBean> list;


    /**
     * A null list written by writeTypedList comes back here as null rather than as an empty list.
     */
    protected SearchProdudtDataBean(Parcel in) {
        list = in.createTypedArrayList(SearchProdudtListBean.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(list);
    }

    @Override
    public int describeContents() {
        return 0;
    }


}
