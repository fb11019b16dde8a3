/*
 * Holds the recommendation list and parcels it by handing each element to
 * ProductRecommendListBean's own CREATOR and writeToParcel.
 */
package com.calvilio.biz.entity.ecommerce.product;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import lombok.Data;

@Data
public class ProductRecommendDataBean implements Parcelable {
    private List<ProductRecommendListBean> list;

    protected ProductRecommendDataBean(Parcel in) {
        // createTypedArrayList builds each element with the given CREATOR, so writeTypedList
        // stores no class names per element, and a null list is read back as null.
        list = in.createTypedArrayList(ProductRecommendListBean.CREATOR);
    }

    public static final Creator<ProductRecommendDataBean> CREATOR = new Creator<ProductRecommendDataBean>() {
        @Override
        public ProductRecommendDataBean createFromParcel(Parcel in) {
            return new ProductRecommendDataBean(in);
        }

        @Override
        public ProductRecommendDataBean[] newArray(int size) {
            return new ProductRecommendDataBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(list);
    }
}
