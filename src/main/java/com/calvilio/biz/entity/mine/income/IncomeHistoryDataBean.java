/*
 * Holds the income history rows that Gson fills from the JSON "list" key. getList returns that
 * same list reference, so callers see exactly what Gson stored, including null when the key is
 * absent from the response.
 */
package com.calvilio.biz.entity.mine.income;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class IncomeHistoryDataBean implements Parcelable {
    /**
     * The key matches the field name; the annotation keeps the JSON mapping fixed even if the Java
     * field is renamed.
     */
    @SerializedName("list")
    private List<IncomeHistoryListBean> list;

    protected IncomeHistoryDataBean(Parcel in) {
    }

    public List<IncomeHistoryListBean> getList() {
        return list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Creator<IncomeHistoryDataBean> CREATOR = new Creator<IncomeHistoryDataBean>() {
        @Override
        public IncomeHistoryDataBean createFromParcel(Parcel in) {
            return new IncomeHistoryDataBean(in);
        }

        @Override
        public IncomeHistoryDataBean[] newArray(int size) {
            return new IncomeHistoryDataBean[size];
        }
    };
}
