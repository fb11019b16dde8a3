/*
 * Parcelable holder with no fields: writeToParcel writes nothing and the Parcel constructor reads
 * nothing. A round trip therefore always yields an empty instance. With no fields, Lombok's
 * toString and equality treat every instance alike.
 */
package com.calvilio.biz.entity.ecommerce.product;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * The shop-password part of a clipboard check; the app reads nothing of it but the type beside it.
 */
@ToString
@EqualsAndHashCode
public class ProductClipboardCheckTpwdInfoVOBean implements Parcelable {

    /**
     * Must read exactly what writeToParcel writes, in the same order; a field added to one must be
     * added to both.
     */
    protected ProductClipboardCheckTpwdInfoVOBean(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    /**
     * Android finds this field by the name CREATOR to rebuild instances from a Parcel.
     */
    public static final Creator<ProductClipboardCheckTpwdInfoVOBean> CREATOR = new Creator<ProductClipboardCheckTpwdInfoVOBean>() {
        @Override
        public ProductClipboardCheckTpwdInfoVOBean createFromParcel(Parcel in) {
            return new ProductClipboardCheckTpwdInfoVOBean(in);
        }

        @Override
        public ProductClipboardCheckTpwdInfoVOBean[] newArray(int size) {
            // Returns an array of nulls of the requested size.
            return new ProductClipboardCheckTpwdInfoVOBean[size];
        }
    };
}
