/*
 * Wraps a guess-you-like product response so it can travel in a Parcel: a code, a message and a
 * GuessProductDataBean payload held in fields of BaseEntity.
 */
package com.calvilio.biz.entity.ecommerce.product;

import android.os.Parcel;
import android.os.Parcelable;

import com.calvilio.biz.entity.BaseEntity;

import lombok.Data;

/**
 * 猜你喜欢的商品
 */
@Data
public class GuessProductData extends BaseEntity<GuessProductDataBean> implements Parcelable {

    protected GuessProductData(Parcel in) {
        code = in.readInt();
        // The bean's class loader is passed so the framework can find its CREATOR. A data value
        // written as null by writeParcelable comes back as null.
        data = in.readParcelable(GuessProductDataBean.class.getClassLoader());
        msg = in.readString();
    }

    public static final Creator<GuessProductData> CREATOR = new Creator<GuessProductData>() {
        @Override
        public GuessProductData createFromParcel(Parcel in) {
            return new GuessProductData(in);
        }

        @Override
        public GuessProductData[] newArray(int size) {
            return new GuessProductData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(code);
        dest.writeParcelable(data, flags);
        dest.writeString(msg);
    }
}
