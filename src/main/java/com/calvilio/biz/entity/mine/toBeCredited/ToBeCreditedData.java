/*
 * Response wrapper whose BaseEntity payload type is ToBeCreaditedDataBean. On unparceling it is
 * rebuilt through CREATOR and the protected Parcel constructor.
 */
package com.calvilio.biz.entity.mine.toBeCredited;

import android.os.Parcel;
import android.os.Parcelable;

import com.calvilio.biz.entity.BaseEntity;

public class ToBeCreditedData extends BaseEntity<ToBeCreaditedDataBean> implements Parcelable {
    protected ToBeCreditedData(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    /**
     * Android looks up this field by name to rebuild ToBeCreditedData objects. newArray returns an
     * array of the given size with all slots null.
     */
    public static final Creator<ToBeCreditedData> CREATOR = new Creator<ToBeCreditedData>() {
        @Override
        public ToBeCreditedData createFromParcel(Parcel in) {
            return new ToBeCreditedData(in);
        }

        @Override
        public ToBeCreditedData[] newArray(int size) {
            return new ToBeCreditedData[size];
        }
    };
}
