/*
 * Describes one withdrawal record as Gson reads it from JSON: type, amount and time as strings,
 * payeeAccount as a long, a numeric status with its display text, and a remark. The protected
 * Parcel constructor reads the seven fields back in exactly the order writeToParcel writes them.
 * CREATOR uses that constructor, so both must change together.
 */
package com.calvilio.biz.entity.mine.cashDrawHistory;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CashDrawHistoryDataListBean implements Parcelable {


    @SerializedName("type")
    private String type;

    @SerializedName("amount")
    private String amount;

    /**
     * Parsed as a long, so a JSON value that is not a whole number within long range makes Gson's
     * parse throw instead of keeping the value as text.
     */
    @SerializedName("payeeAccount")
    private long payeeAccount;

    @SerializedName("time")
    private String time;

    @SerializedName("status")
    private int status;

    @SerializedName("statusText")
    private String statusText;

    @SerializedName("remark")
    private String remark;

    public String getAmount() {
        return amount;
    }

    public String getTime() {
        return time;
    }

    public int getStatus() {
        return status;
    }

    public String getStatusText() {
        return statusText;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * Reads string, string, long, string, int, string, string. This type sequence must match
     * writeToParcel, or later fields pick up the wrong data.
     */
    protected CashDrawHistoryDataListBean(Parcel in) {
        type = in.readString();
        amount = in.readString();
        payeeAccount = in.readLong();
        time = in.readString();
        status = in.readInt();
        statusText = in.readString();
        remark = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeString(amount);
        dest.writeLong(payeeAccount);
        dest.writeString(time);
        dest.writeInt(status);
        dest.writeString(statusText);
        dest.writeString(remark);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CashDrawHistoryDataListBean> CREATOR = new Creator<CashDrawHistoryDataListBean>() {
        @Override
        public CashDrawHistoryDataListBean createFromParcel(Parcel in) {
            return new CashDrawHistoryDataListBean(in);
        }

        @Override
        public CashDrawHistoryDataListBean[] newArray(int size) {
            return new CashDrawHistoryDataListBean[size];
        }
    };
}
