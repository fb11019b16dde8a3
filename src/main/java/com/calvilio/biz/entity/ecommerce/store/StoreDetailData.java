/*
 * Carries a response code, a StoreDetailDataBean payload and a message across Android Parcels. The
 * constructor must read code, data and msg in the same order that writeToParcel writes them, and
 * CREATOR rebuilds instances from that stream.
 */
package com.calvilio.biz.entity.ecommerce.store;

import android.os.Parcel;
import android.os.Parcelable;

import com.calvilio.biz.entity.BaseEntity;

import lombok.Data;

@Data
public class StoreDetailData extends BaseEntity<StoreDetailDataBean> implements Parcelable {

    protected StoreDetailData(Parcel in) {
        code = in.readInt();
        // Passing the bean's class loader lets readParcelable resolve the class name that
        // writeParcelable stored with the nested object.
        data = in.readParcelable(StoreDetailDataBean.class.getClassLoader());
        msg = in.readString();
    }

    public static final Creator<StoreDetailData> CREATOR = new Creator<StoreDetailData>() {
        @Override
        public StoreDetailData createFromParcel(Parcel in) {
            return new StoreDetailData(in);
        }

        @Override
        public StoreDetailData[] newArray(int size) {
            return new StoreDetailData[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(code);
        dest.writeParcelable(data, flags);
        dest.writeString(msg);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
