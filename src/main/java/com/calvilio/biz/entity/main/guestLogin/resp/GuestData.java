/*
 * Typed response holder that extends BaseEntity with GuestDataBean as its payload type, so it can
 * be passed between Android components as a Parcelable.
 */
package com.calvilio.biz.entity.main.guestLogin.resp;

import android.os.Parcel;
import android.os.Parcelable;

import com.calvilio.biz.entity.BaseEntity;

import lombok.Data;

@Data
public class GuestData extends BaseEntity<GuestDataBean> implements Parcelable {

    // No state is carried through the parcel for this type.
    protected GuestData(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this public static field by the name CREATOR when it rebuilds instances, and
     * each call hands the parcel to the protected constructor.
     */
    public static final Creator<GuestData> CREATOR = new Creator<GuestData>() {
        @Override
        public GuestData createFromParcel(Parcel in) {
            return new GuestData(in);
        }

        @Override
        public GuestData[] newArray(int size) {
            return new GuestData[size];
        }
    };
}
