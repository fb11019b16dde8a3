/*
 * Carries the withdrawal history as the list Gson fills from the JSON key "list", one
 * CashDrawHistoryDataListBean per record.
 */
package com.calvilio.biz.entity.mine.cashDrawHistory;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 提现记录列表
 */
public class CashDrawHistoryDataBean implements Parcelable {


    @SerializedName("list")
    private List<CashDrawHistoryDataListBean> list;

    protected CashDrawHistoryDataBean(Parcel in) {
    }

    /**
     * Returns the field itself. It is null when the JSON had no "list" key, and any change a
     * caller makes to the list shows up in this bean.
     */
    public List<CashDrawHistoryDataListBean> getList() {
        return list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    public static final Creator<CashDrawHistoryDataBean> CREATOR = new Creator<CashDrawHistoryDataBean>() {
        @Override
        public CashDrawHistoryDataBean createFromParcel(Parcel in) {
            return new CashDrawHistoryDataBean(in);
        }

        @Override
        public CashDrawHistoryDataBean[] newArray(int size) {
            return new CashDrawHistoryDataBean[size];
        }
    };
}
