/*
 * Pairs a date label with the pending-credit entries under it, and offers a no-arg constructor and
 * setters so code can assemble such groups. Unlike the typed-list beans, it writes the list with
 * writeList, which tags each element with its type and class name. That is why readArrayList in
 * the constructor needs the ToBeCreaditedListBean class loader.
 */
package com.calvilio.biz.entity.mine.toBeCredited;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ToBeCreaditeSpliceData implements Parcelable {
    @SerializedName("dateText")
    private String dateText;

    /**
     * The JSON key repeats the field name, so serialized output uses "toBeCreaditedListBean" as
     * the key for the list.
     */
    @SerializedName("toBeCreaditedListBean")
    private List<ToBeCreaditedListBean> toBeCreaditedListBean;

    public ToBeCreaditeSpliceData() {}

    public String getDateText() {
        return dateText;
    }

    public void setDateText(String dateText) {
        this.dateText = dateText;
    }

    /**
     * The date text is read first; the list that follows is read through readArrayList with the
     * item class loader.
     */
    protected ToBeCreaditeSpliceData(Parcel in) {
        dateText = in.readString();
        // The cast is unchecked. readArrayList returns a raw ArrayList whose elements are whatever
        // writeList stored.
        toBeCreaditedListBean = (List<ToBeCreaditedListBean>) in.readArrayList(ToBeCreaditedListBean.class.getClassLoader());
    }

    public List<ToBeCreaditedListBean> getToBeCreaditedListBean() {
        return toBeCreaditedListBean;
    }

    public void setToBeCreaditedListBean(List<ToBeCreaditedListBean> toBeCreaditedListBean) {
        this.toBeCreaditedListBean = toBeCreaditedListBean;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(dateText);
        // writeList records a type tag and, for Parcelables, the class name for each element,
        // which makes it larger than writeTypedList. A null list is written so that readArrayList
        // returns null.
        dest.writeList(toBeCreaditedListBean);
    }

    public static final Creator<ToBeCreaditeSpliceData> CREATOR = new Creator<ToBeCreaditeSpliceData>() {
        @Override
        public ToBeCreaditeSpliceData createFromParcel(Parcel in) {
            return new ToBeCreaditeSpliceData(in);
        }

        @Override
        public ToBeCreaditeSpliceData[] newArray(int size) {
            return new ToBeCreaditeSpliceData[size];
        }
    };
}
