/*
 * Describes one top-level category and its child entries, parcelled field by field in a fixed
 * order. The child list is nested via CategoryChildsBean.CREATOR, so building a CategoryDataBean
 * from a Parcel rebuilds the whole two-level tree.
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
public class CategoryListBean implements Parcelable {

    private long id;
    private String name;
    private String icon;
    private String link;
    private List<CategoryChildsBean> childs;

    protected CategoryListBean(Parcel in) {
        // The id is a long here, unlike the int id in CategoryChildsBean, so readLong must pair
        // with writeLong.
        id = in.readLong();
        name = in.readString();
        icon = in.readString();
        link = in.readString();
        // Each child goes through CategoryChildsBean.CREATOR, so the children's own childs field
        // is not carried across.
        childs = in.createTypedArrayList(CategoryChildsBean.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(name);
        dest.writeString(icon);
        dest.writeString(link);
        dest.writeTypedList(childs);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CategoryListBean> CREATOR = new Creator<CategoryListBean>() {
        @Override
        public CategoryListBean createFromParcel(Parcel in) {
            return new CategoryListBean(in);
        }

        @Override
        public CategoryListBean[] newArray(int size) {
            return new CategoryListBean[size];
        }
    };
}
