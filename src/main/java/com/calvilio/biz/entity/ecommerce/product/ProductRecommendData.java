/*
 * Wraps a recommendation response, made of the inherited code, msg and a ProductRecommendDataBean
 * payload, as a Parcelable that writes the three values and reads them back in the same order.
 */
package com.calvilio.biz.entity.ecommerce.product;

import android.os.Parcel;
import android.os.Parcelable;

import com.calvilio.biz.entity.BaseEntity;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * With callSuper = false and no fields declared here, the generated equals and hashCode leave out
 * the inherited code, msg and data.
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class ProductRecommendData extends BaseEntity<ProductRecommendDataBean> implements Parcelable {
    protected ProductRecommendData(Parcel in) {
        code = in.readInt();
        msg = in.readString();
        // The class loader lets Parcel resolve the class name that writeParcelable stored, and a
        // null payload comes back as null.
        data = in.readParcelable(ProductRecommendDataBean.class.getClassLoader());
    }

    public static final Creator<ProductRecommendData> CREATOR = new Creator<ProductRecommendData>() {
        @Override
        public ProductRecommendData createFromParcel(Parcel in) {
            return new ProductRecommendData(in);
        }

        @Override
        public ProductRecommendData[] newArray(int size) {
            return new ProductRecommendData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(code);
        dest.writeString(msg);
        dest.writeParcelable(data, flags);
    }
}
