/*
 * Wraps the withdrawal settings response, with BaseEntity's code, msg and data, where data is
 * typed as CashDarwDataBean. The parcel carries only code and then msg. The constructor must read
 * them in the same order that writeToParcel writes them, and CREATOR rebuilds instances through
 * that constructor.
 */
package com.calvilio.biz.entity.mine.cashDraw;

import android.os.Parcel;
import android.os.Parcelable;

import com.calvilio.biz.entity.BaseEntity;

public class CashDrawData extends BaseEntity<CashDarwDataBean> implements Parcelable {

    protected CashDrawData(Parcel in) {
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

    public static final Creator<CashDrawData> CREATOR = new Creator<CashDrawData>() {
        @Override
        public CashDrawData createFromParcel(Parcel in) {
            return new CashDrawData(in);
        }

        @Override
        public CashDrawData[] newArray(int size) {
            return new CashDrawData[size];
        }
    };
}
