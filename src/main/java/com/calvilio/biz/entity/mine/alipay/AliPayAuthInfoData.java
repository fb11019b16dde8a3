/*
 * Binds BaseEntity to an AliPayAuthInfoDataBean payload and implements Parcelable. Lombok's @Data
 * generates accessors, equals, hashCode and toString for fields declared in this class.
 */
package com.calvilio.biz.entity.mine.alipay;

import android.os.Parcel;
import android.os.Parcelable;

import com.calvilio.biz.entity.BaseEntity;

import lombok.Data;

@Data
public class AliPayAuthInfoData extends BaseEntity<AliPayAuthInfoDataBean> implements Parcelable {

    protected AliPayAuthInfoData(Parcel in) {
    }

    /**
     * Android fetches this static CREATOR by name whenever it rebuilds this wrapper, or an array
     * of it, from a Parcel.
     */
    public static final Creator<AliPayAuthInfoData> CREATOR = new Creator<AliPayAuthInfoData>() {
        @Override
        public AliPayAuthInfoData createFromParcel(Parcel in) {
            return new AliPayAuthInfoData(in);
        }

        @Override
        public AliPayAuthInfoData[] newArray(int size) {
            return new AliPayAuthInfoData[size];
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
