/*
 * Binds BaseEntity to an SmsDataBean payload and makes the result Parcelable. Lombok's @Data
 * generates accessors, equals, hashCode and toString for the class's own fields.
 */
package com.calvilio.biz.entity.main.smsLogin.resp;

import android.os.Parcel;
import android.os.Parcelable;

import com.calvilio.biz.entity.BaseEntity;

import lombok.Data;

@Data
public class SmsData extends BaseEntity<SmsDataBean> implements Parcelable {

    protected SmsData(Parcel in) {
    }

    /**
     * Android finds this static CREATOR by name to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<SmsData> CREATOR = new Creator<SmsData>() {
        @Override
        public SmsData createFromParcel(Parcel in) {
            return new SmsData(in);
        }

        @Override
        public SmsData[] newArray(int size) {
            return new SmsData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}
