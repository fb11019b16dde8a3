/*
 * Holds a single title from the search part of a product text check and carries it through a
 * Parcel as one string.
 */
package com.calvilio.biz.entity.ecommerce.product;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

/**
 * 搜索信息
 */
@Getter
@ToString
@EqualsAndHashCode
public class ProductClipboardCheckSearchInfoVOBean implements Parcelable {

    // 标题
    private String title;

    /**
     * Reads the one string that writeToParcel writes. A null title is preserved as null.
     */
    protected ProductClipboardCheckSearchInfoVOBean(Parcel in) {
        title = in.readString();
    }

    /**
     * ProductClipboardCheckDataBean finds this through the class's class loader when it reads its
     * searchInfoVO field.
     */
    public static final Creator<ProductClipboardCheckSearchInfoVOBean> CREATOR = new Creator<ProductClipboardCheckSearchInfoVOBean>() {
        @Override
        public ProductClipboardCheckSearchInfoVOBean createFromParcel(Parcel in) {
            return new ProductClipboardCheckSearchInfoVOBean(in);
        }

        @Override
        public ProductClipboardCheckSearchInfoVOBean[] newArray(int size) {
            return new ProductClipboardCheckSearchInfoVOBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
    }
}
