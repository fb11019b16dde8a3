/*
 * Parcels a share response: the code, data and msg fields inherited from BaseEntity, whose data is
 * a ShareProductDataBean. The constructor and writeToParcel use the same order of int, nested
 * parcelable and string.
 */
package com.calvilio.biz.entity.ecommerce.product;

import android.os.Parcel;
import android.os.Parcelable;

import com.calvilio.biz.entity.BaseEntity;

import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 商品分享
 *
 */
@EqualsAndHashCode(callSuper = false)
@ToString
public class ShareProductData extends BaseEntity<ShareProductDataBean> implements Parcelable {

    protected ShareProductData(Parcel in) {
        code = in.readInt();
        // Passing ShareProductDataBean's class loader lets readParcelable find that class's
        // CREATOR. A null data written by writeParcelable reads back as null.
        data = in.readParcelable(ShareProductDataBean.class.getClassLoader());
        msg = in.readString();
    }

    public static final Creator<ShareProductData> CREATOR = new Creator<ShareProductData>() {
        @Override
        public ShareProductData createFromParcel(Parcel in) {
            return new ShareProductData(in);
        }

        @Override
        public ShareProductData[] newArray(int size) {
            return new ShareProductData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(code);
        // The order must match the constructor's reads.
        dest.writeParcelable(data, flags);
        dest.writeString(msg);
    }

}
