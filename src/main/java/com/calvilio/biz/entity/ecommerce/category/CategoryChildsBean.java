/*
 * Describes one child category entry (id, name, icon, link) that is passed through a Parcel inside
 * CategoryListBean. Only the four plain fields travel in the Parcel, written and read in the same
 * order. Lombok supplies the getters, equals, hashCode and toString.
 */
package com.calvilio.biz.entity.ecommerce.category;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@EqualsAndHashCode
@ToString
public class CategoryChildsBean implements Parcelable {

    private int id;
    private String name;
    private String icon;
    private String link;
    // not written to the parcel
    private Object childs;

    /**
     * The childs field is not restored here, so it is null on every instance rebuilt from a
     * Parcel.
     */
    protected CategoryChildsBean(Parcel in) {
        id = in.readInt();
        name = in.readString();
        icon = in.readString();
        link = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(icon);
        dest.writeString(link);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CategoryChildsBean> CREATOR = new Creator<CategoryChildsBean>() {
        @Override
        public CategoryChildsBean createFromParcel(Parcel in) {
            return new CategoryChildsBean(in);
        }

        @Override
        public CategoryChildsBean[] newArray(int size) {
            return new CategoryChildsBean[size];
        }
    };
}
