/*
 * Holds one integer result and parcels it as a single int. The constructor and writeToParcel are
 * the only places that touch the Parcel, and they agree on that one value.
 */
package com.calvilio.biz.entity.task.member;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@ToString
@EqualsAndHashCode
public class SubmitAlipayPayResultDataBean implements Parcelable {

    /**
     * Stored as a primitive, so it is never null and stays 0 when nothing sets it.
     */
    private int result;

    /**
     * Reads the same single int that writeToParcel writes.
     */
    protected SubmitAlipayPayResultDataBean(Parcel in) {
        result = in.readInt();
    }

    public static final Creator<SubmitAlipayPayResultDataBean> CREATOR = new Creator<SubmitAlipayPayResultDataBean>() {
        @Override
        public SubmitAlipayPayResultDataBean createFromParcel(Parcel in) {
            return new SubmitAlipayPayResultDataBean(in);
        }

        @Override
        public SubmitAlipayPayResultDataBean[] newArray(int size) {
            return new SubmitAlipayPayResultDataBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeInt(result);
    }
}
