/*
 * Holds the same three values as EmallBuyRebateBean (icon, numeric order number, title) with the
 * same Parcel layout. Being a separate type, it lets ToBeCreaditedListBean keep share rebate
 * details in their own field, apart from purchase rebate details.
 */
package com.calvilio.biz.entity.mine.toBeCredited;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class EmallShareRebateBean implements Parcelable {
    @SerializedName("icon")
    private String icon;

    /**
     * A long, so order numbers above 2147483647 still fit; writeLong and readLong carry all 64
     * bits unchanged.
     */
    @SerializedName("orderNo")
    private long orderNo;

    @SerializedName("title")
    private String title;

    /**
     * Reads icon, orderNo, title, the same sequence writeToParcel uses. Any change to one side
     * must be made to the other.
     */
    protected EmallShareRebateBean(Parcel in) {
        icon = in.readString();
        orderNo = in.readLong();
        title = in.readString();
    }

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
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(icon);
        dest.writeLong(orderNo);
        dest.writeString(title);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<EmallShareRebateBean> CREATOR = new Creator<EmallShareRebateBean>() {
        @Override
        public EmallShareRebateBean createFromParcel(Parcel in) {
            return new EmallShareRebateBean(in);
        }

        @Override
        public EmallShareRebateBean[] newArray(int size) {
            return new EmallShareRebateBean[size];
        }
    };
}
