/*
 * Carries four share strings (desc, icon, link and title) across Android Parcels. The only
 * constructor reads them from a parcel, and writeToParcel writes them back in the same order.
 * ShareProductData nests it with writeParcelable and readParcelable, which reach CREATOR through
 * this class's loader.
 */
package com.calvilio.biz.entity.ecommerce.product;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 商品（宝贝）-分享
 *
 */
@EqualsAndHashCode
@ToString
public class ShareProductDataBean implements Parcelable {

    private String desc;
    private String icon;
    private String link;
    private String title;

    /**
     * This constructor is protected and is the only one, so outside the package and subclasses,
     * instances come only from CREATOR.
     */
    protected ShareProductDataBean(Parcel in) {
        desc = in.readString();
        icon = in.readString();
        link = in.readString();
        title = in.readString();
    }

    /**
     * ShareProductData's readParcelable locates this field by reflection to rebuild the nested
     * bean.
     */
    public static final Creator<ShareProductDataBean> CREATOR = new Creator<ShareProductDataBean>() {
        @Override
        public ShareProductDataBean createFromParcel(Parcel in) {
            return new ShareProductDataBean(in);
        }

        @Override
        public ShareProductDataBean[] newArray(int size) {
            return new ShareProductDataBean[size];
        }
    };

    public String getDesc() {
        return this.desc;
    }

    public String getIcon() {
        return this.icon;
    }

    public String getLink() {
        return this.link;
    }

    public String getTitle() {
        return this.title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The writes must keep the desc, icon, link, title order read by the constructor, because
        // all four fields are strings and a swap would go undetected.
        dest.writeString(desc);
        dest.writeString(icon);
        dest.writeString(link);
        dest.writeString(title);
    }

}
