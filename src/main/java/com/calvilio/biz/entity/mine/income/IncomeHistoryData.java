/*
 * Wraps the income history response by fixing BaseEntity's payload type to IncomeHistoryDataBean.
 * Instances can be rebuilt from a Parcel through CREATOR, which passes the Parcel to the protected
 * constructor.
 */
package com.calvilio.biz.entity.mine.income;

import android.os.Parcel;
import android.os.Parcelable;

import com.calvilio.biz.entity.BaseEntity;

public class IncomeHistoryData extends BaseEntity<IncomeHistoryDataBean> implements Parcelable {
    protected IncomeHistoryData(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    /**
     * Android finds this static field by the name CREATOR when unparceling. newArray only
     * allocates an array of the requested size, with every slot null.
     */
    public static final Creator<IncomeHistoryData> CREATOR = new Creator<IncomeHistoryData>() {
        @Override
        public IncomeHistoryData createFromParcel(Parcel in) {
            return new IncomeHistoryData(in);
        }

        @Override
        public IncomeHistoryData[] newArray(int size) {
            return new IncomeHistoryData[size];
        }
    };
}
