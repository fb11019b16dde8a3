/*
 * Wraps the response of a product text check so it can be sent through a Parcel: a code, a message
 * and a ProductClipboardCheckDataBean payload set into BaseEntity fields.
 */
package com.calvilio.biz.entity.ecommerce.product;

import android.os.Parcel;
import android.os.Parcelable;

import com.calvilio.biz.entity.BaseEntity;

import lombok.Data;

/**
 * 商品文本检测数据类
 */
@Data
public class ProductClipboardCheckData extends BaseEntity<ProductClipboardCheckDataBean> implements Parcelable {
    /**
     * The read order is code, data, msg, mirroring writeToParcel. The payload is read with its own
     * class loader so its CREATOR can be located, and a null payload reads back as null.
     */
    protected ProductClipboardCheckData(Parcel in) {
        code = in.readInt();
        data = in.readParcelable(ProductClipboardCheckDataBean.class.getClassLoader());
        msg = in.readString();
    }

    public static final Creator<ProductClipboardCheckData> CREATOR = new Creator<ProductClipboardCheckData>() {
        @Override
        public ProductClipboardCheckData createFromParcel(Parcel in) {
            return new ProductClipboardCheckData(in);
        }

        @Override
        public ProductClipboardCheckData[] newArray(int size) {
            return new ProductClipboardCheckData[size];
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
