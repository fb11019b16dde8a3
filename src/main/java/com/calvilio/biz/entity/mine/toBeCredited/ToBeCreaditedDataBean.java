/*
 * Holds the pending-credit entries that Gson reads from the JSON "list" key. getList exposes them
 * as the same list reference.
 */
package com.calvilio.biz.entity.mine.toBeCredited;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ToBeCreaditedDataBean implements Parcelable {
    /**
     * Each element is a ToBeCreaditedListBean. Gson builds those from the JSON objects inside the
     * array, including their nested rebate and invite beans.
     */
    @SerializedName("list")
    private List<ToBeCreaditedListBean> list;

    protected ToBeCreaditedDataBean(Parcel in) {
    }

    public List<ToBeCreaditedListBean> getList() {
        return list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Creator<ToBeCreaditedDataBean> CREATOR = new Creator<ToBeCreaditedDataBean>() {
        @Override
        public ToBeCreaditedDataBean createFromParcel(Parcel in) {
            return new ToBeCreaditedDataBean(in);
        }

        @Override
        public ToBeCreaditedDataBean[] newArray(int size) {
            return new ToBeCreaditedDataBean[size];
        }
    };
}
