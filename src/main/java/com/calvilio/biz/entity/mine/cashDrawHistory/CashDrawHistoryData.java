/*
 * Wraps the withdrawal history response, with BaseEntity's data typed as CashDrawHistoryDataBean.
 * Its parcel holds only code followed by msg. writeToParcel writes them and the protected
 * constructor reads them back in that order. CREATOR calls that constructor for each instance it
 * restores.
 */
package com.calvilio.biz.entity.mine.cashDrawHistory;

import android.os.Parcel;
import android.os.Parcelable;

import com.calvilio.biz.entity.BaseEntity;

/**
 * 获取提现记录
 */
public class CashDrawHistoryData extends BaseEntity<CashDrawHistoryDataBean> implements Parcelable {
    protected CashDrawHistoryData(Parcel in) {
        code = in.readInt();
        msg = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(code);
        dest.writeString(msg);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CashDrawHistoryData> CREATOR = new Creator<CashDrawHistoryData>() {
        @Override
        public CashDrawHistoryData createFromParcel(Parcel in) {
            return new CashDrawHistoryData(in);
        }

        @Override
        public CashDrawHistoryData[] newArray(int size) {
            return new CashDrawHistoryData[size];
        }
    };
}
