/*
 * Holds the list of recommended products and flattens it into a Parcel by delegating each element
 * to GuessProductListBean's own writeToParcel and CREATOR.
 */
package com.calvilio.biz.entity.ecommerce.product;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

/**
 * 猜你喜欢的商品
 */
@Getter
@ToString
@EqualsAndHashCode
public class GuessProductDataBean implements Parcelable {

    // 猜你喜欢的商品信息列表
    private List<GuessProductListBean> list;

    protected GuessProductDataBean(Parcel in) {
        // createTypedArrayList builds a new ArrayList using the element CREATOR. A list written as
        // null by writeTypedList reads back as null rather than empty.
        list = in.createTypedArrayList(GuessProductListBean.CREATOR);
    }

    public static final Creator<GuessProductDataBean> CREATOR = new Creator<GuessProductDataBean>() {
        @Override
        public GuessProductDataBean createFromParcel(Parcel in) {
            return new GuessProductDataBean(in);
        }

        @Override
        public GuessProductDataBean[] newArray(int size) {
            return new GuessProductDataBean[size];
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
