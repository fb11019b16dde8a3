/*
 * Carries the search product response across Android Parcels: a status code, a message and a
 * SearchProdudtDataBean payload, all inherited from BaseEntity and written and read back field by
 * field.
 */
package com.calvilio.biz.entity.ecommerce.search;

import android.os.Parcel;
import android.os.Parcelable;

import com.calvilio.biz.entity.BaseEntity;

import lombok.Data;

@Data
public class SearchProductData extends BaseEntity<SearchProdudtDataBean> implements Parcelable {

    /**
     * Lets Android rebuild single instances and arrays from a Parcel by handing off to the
     * protected constructor.
     */
    public static final Creator<SearchProductData> CREATOR = new Creator<SearchProductData>() {
        @Override
        public SearchProductData createFromParcel(Parcel in) {
            return new SearchProductData(in);
        }

        @Override
        public SearchProductData[] newArray(int size) {
            return new SearchProductData[size];
        }
    };

    /**
     * Reads in exactly the order writeToParcel writes (code, data, msg); reordering either side
     * misaligns every later field.
     */
    protected SearchProductData(Parcel in) {
        code = in.readInt();
        data = in.readParcelable(SearchProdudtDataBean.class.getClassLoader());
        msg = in.readString();
    }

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
