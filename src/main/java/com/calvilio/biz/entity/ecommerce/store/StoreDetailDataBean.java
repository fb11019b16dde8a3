/*
 * Holds a store's id, score, logo, name and background, and exposes them only through generated
 * getters. The Parcel constructor and writeToParcel handle the fields as a long, a double, then
 * three strings. Both sides must keep that exact sequence, or values shift into the wrong fields.
 */
package com.calvilio.biz.entity.ecommerce.store;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@ToString
@EqualsAndHashCode
public class StoreDetailDataBean implements Parcelable {

    private long id;
    private double shopScore;
    private String storeLogo;
    private String storeName;
    private String background;

    protected StoreDetailDataBean(Parcel in) {
        id = in.readLong();
        shopScore = in.readDouble();
        storeLogo = in.readString();
        storeName = in.readString();
        background = in.readString();
    }

    public static final Creator<StoreDetailDataBean> CREATOR = new Creator<StoreDetailDataBean>() {
        @Override
        public StoreDetailDataBean createFromParcel(Parcel in) {
            return new StoreDetailDataBean(in);
        }

        @Override
        public StoreDetailDataBean[] newArray(int size) {
            return new StoreDetailDataBean[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, so a missing logo, name or background is restored as null
        // rather than failing.
        dest.writeLong(id);
        dest.writeDouble(shopScore);
        dest.writeString(storeLogo);
        dest.writeString(storeName);
        dest.writeString(background);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
