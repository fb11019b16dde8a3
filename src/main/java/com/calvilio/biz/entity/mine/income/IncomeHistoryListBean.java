/*
 * Models one income history row that Gson parses and that can move between Android components as a
 * Parcelable. A Parcel is read by position, so the constructor and writeToParcel must use the same
 * order: title, type, changeType, amount, time, changeAfter. That order differs from the order in
 * which the fields are declared.
 */
package com.calvilio.biz.entity.mine.income;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class IncomeHistoryListBean implements Parcelable {
    @SerializedName("amount")
    private String amount;
    @SerializedName("changeAfter")
    private String changeAfter;
    /**
     * changeType and type are raw integers taken from the JSON; only changeType has a getter here.
     */
    @SerializedName("changeType")
    private int changeType;
    @SerializedName("title")
    private String title;
    @SerializedName("time")
    private String time;
    @SerializedName("type")
    private int type;

    /**
     * Reads the fields in exactly the order writeToParcel writes them. If type and changeType were
     * swapped here, their values would be exchanged without any error, because both are ints.
     */
    protected IncomeHistoryListBean(Parcel in) {
        title = in.readString();
        type = in.readInt();
        changeType = in.readInt();
        // amount is kept as a string, so no numeric formatting or rounding happens on the Parcel
        // round trip.
        amount = in.readString();
        time = in.readString();
        changeAfter = in.readString();
    }

    public String getTitle() {
        return title;
    }

    public int getChangeType() {
        return changeType;
    }

    public String getAmount() {
        return amount;
    }

    public String getTime() {
        return time;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeInt(type);
        dest.writeInt(changeType);
        dest.writeString(amount);
        dest.writeString(time);
        dest.writeString(changeAfter);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<IncomeHistoryListBean> CREATOR = new Creator<IncomeHistoryListBean>() {
        @Override
        public IncomeHistoryListBean createFromParcel(Parcel in) {
            return new IncomeHistoryListBean(in);
        }

        @Override
        public IncomeHistoryListBean[] newArray(int size) {
            return new IncomeHistoryListBean[size];
        }
    };
}
