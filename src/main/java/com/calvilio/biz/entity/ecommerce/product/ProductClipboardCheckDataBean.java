/*
 * Combines the result of a product text check: search info, tpwd info and an int type. Each nested
 * part is itself Parcelable, so the whole tree flattens into one Parcel.
 */
package com.calvilio.biz.entity.ecommerce.product;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@ToString
@EqualsAndHashCode
public class ProductClipboardCheckDataBean implements Parcelable {

    // 搜索信息
    private ProductClipboardCheckSearchInfoVOBean searchInfoVO;

    // 淘口令信息
    private ProductClipboardCheckTpwdInfoVOBean tpwdInfoVO;

    // 类型
    private int type;

    /**
     * Both nested objects are read before type because writeToParcel writes them first. Either may
     * be null, since writeParcelable records a null marker instead of a class name.
     */
    protected ProductClipboardCheckDataBean(Parcel in) {
        searchInfoVO = in.readParcelable(ProductClipboardCheckSearchInfoVOBean.class.getClassLoader());
        tpwdInfoVO = in.readParcelable(ProductClipboardCheckTpwdInfoVOBean.class.getClassLoader());
        type = in.readInt();
    }

    public static final Creator<ProductClipboardCheckDataBean> CREATOR = new Creator<ProductClipboardCheckDataBean>() {
        @Override
        public ProductClipboardCheckDataBean createFromParcel(Parcel in) {
            return new ProductClipboardCheckDataBean(in);
        }

        @Override
        public ProductClipboardCheckDataBean[] newArray(int size) {
            return new ProductClipboardCheckDataBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(searchInfoVO, flags);
        dest.writeParcelable(tpwdInfoVO, flags);
        // type is written last, after both nested parcelables, so a reader must consume both of
        // them fully before reading the int.
        dest.writeInt(type);
    }

}
