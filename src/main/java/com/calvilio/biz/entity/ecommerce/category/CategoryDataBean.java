/*
 * Wraps the top-level category list so it can cross Android components as a Parcel. The list holds
 * CategoryListBean items, each of which carries its own CategoryChildsBean list.
 */
package com.calvilio.biz.entity.ecommerce.category;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@EqualsAndHashCode
@ToString
public class CategoryDataBean implements Parcelable {

    private List<CategoryListBean> list;

    protected CategoryDataBean(Parcel in) {
        // Pairs with writeTypedList: a count followed by each element built through
        // CategoryListBean.CREATOR; a null list is written as a negative count and read back as
        // null.
        list = in.createTypedArrayList(CategoryListBean.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(list);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CategoryDataBean> CREATOR = new Creator<CategoryDataBean>() {
        @Override
        public CategoryDataBean createFromParcel(Parcel in) {
            return new CategoryDataBean(in);
        }

        @Override
        public CategoryDataBean[] newArray(int size) {
            return new CategoryDataBean[size];
        }
    };
}
