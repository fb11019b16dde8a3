/*
 * Describes the purchase order behind a pending rebate: an icon, a numeric order number and a
 * title. Gson parses it, and it is nested inside ToBeCreaditedListBean. Both directions use the
 * Parcel order icon, orderNo, title.
 */
package com.calvilio.biz.entity.mine.toBeCredited;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class EmallBuyRebateBean implements Parcelable {
    @SerializedName("icon")
    private String icon;

    /**
     * orderNo is a long, so order numbers beyond the int range, such as 9876543210123, still fit
     * and survive the Parcel round trip through writeLong/readLong.
     */
    @SerializedName("orderNo")
    private long orderNo;

    @SerializedName("title")
    private String title;

    /**
     * Reads must follow the write order exactly. Reading orderNo before icon would misalign every
     * value that follows in the stream.
     */
    protected EmallBuyRebateBean(Parcel in) {
        icon = in.readString();
        orderNo = in.readLong();
        title = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(icon);
        dest.writeLong(orderNo);
        dest.writeString(title);
    }

    public static final Creator<EmallBuyRebateBean> CREATOR = new Creator<EmallBuyRebateBean>() {
        @Override
        public EmallBuyRebateBean createFromParcel(Parcel in) {
            return new EmallBuyRebateBean(in);
        }

        @Override
        public EmallBuyRebateBean[] newArray(int size) {
            return new EmallBuyRebateBean[size];
        }
    };

    public String getIcon() {
        return icon;
    }

    public long getOrderNo() {
        return orderNo;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
