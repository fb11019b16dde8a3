/*
 * Holds the fields of one recommended product entry and carries them across Android Parcels.
 * writeToParcel flattens the fields in a fixed order, and the Parcel constructor, reached through
 * CREATOR, reads them back in that same order. In the shown code, only the Parcel constructor
 * assigns fields; the getters just return them. Lombok generates equals, hashCode and toString
 * from the fields.
 */
package com.calvilio.biz.entity.ecommerce.product;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 商品（宝贝）-列表-商品推荐
 *
 */
@EqualsAndHashCode
@ToString
public class ProductRecommendListBean implements Parcelable {

    private long id;
    private String title;
    private String shortTitle;
    private String smallImage;
    private double originalPrice;
    private String originalPriceText;
    private double currentPrice;
    private String currentPriceText;
    private long monthlySales;
    private String monthlySalesText;
    private String couponId;
    private double couponPrice;
    private String couponPriceText;
    private String couponInfo;
    private double rebate;
    private String rebateText;

    /**
     * Leaves every field at its Java default: 0 for the numeric fields and null for the strings.
     */
    public ProductRecommendListBean() {
    }

    /**
     * A parcel stores no field names, so this read order must match writeToParcel exactly. For
     * example, swapping the reads of title and shortTitle would silently exchange their values,
     * and a read of the wrong type would shift every later field.
     */
    protected ProductRecommendListBean(Parcel in) {
        id = in.readLong();
        title = in.readString();
        shortTitle = in.readString();
        smallImage = in.readString();
        originalPrice = in.readDouble();
        originalPriceText = in.readString();
        currentPrice = in.readDouble();
        currentPriceText = in.readString();
        monthlySales = in.readLong();
        monthlySalesText = in.readString();
        couponId = in.readString();
        couponPrice = in.readDouble();
        couponPriceText = in.readString();
        couponInfo = in.readString();
        rebate = in.readDouble();
        rebateText = in.readString();
    }

    /**
     * Android finds this public static field named CREATOR by reflection when it rebuilds
     * instances from a parcel.
     */
    public static final Creator<ProductRecommendListBean> CREATOR = new Creator<ProductRecommendListBean>() {
        @Override
        public ProductRecommendListBean createFromParcel(Parcel in) {
            return new ProductRecommendListBean(in);
        }

        @Override
        public ProductRecommendListBean[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null.
            return new ProductRecommendListBean[size];
        }
    };

    public long getId() {
        return this.id;
    }

    public String getTitle() {
        return this.title;
    }

    public String getShortTitle() {
        return this.shortTitle;
    }

    public String getSmallImage() {
        return this.smallImage;
    }

    public double getOriginalPrice() {
        return this.originalPrice;
    }

    public String getOriginalPriceText() {
        return this.originalPriceText;
    }

    public double getCurrentPrice() {
        return this.currentPrice;
    }

    public String getCurrentPriceText() {
        return this.currentPriceText;
    }

    public long getMonthlySales() {
        return this.monthlySales;
    }

    public String getMonthlySalesText() {
        return this.monthlySalesText;
    }

    public String getCouponId() {
        return this.couponId;
    }

    public double getCouponPrice() {
        return this.couponPrice;
    }

    public String getCouponPriceText() {
        return this.couponPriceText;
    }

    public String getCouponInfo() {
        return this.couponInfo;
    }

    public double getRebate() {
        return this.rebate;
    }

    public String getRebateText() {
        return this.rebateText;
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the flattened contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the wire format shared with the Parcel constructor, so a new field
        // must go in at the same position in both. Null strings survive the round trip, because
        // writeString accepts null and readString returns it.
        dest.writeLong(id);
        dest.writeString(title);
        dest.writeString(shortTitle);
        dest.writeString(smallImage);
        dest.writeDouble(originalPrice);
        dest.writeString(originalPriceText);
        dest.writeDouble(currentPrice);
        dest.writeString(currentPriceText);
        // monthlySales is a long, so it must pair with readLong; writing it as an int would
        // misalign every field after it.
        dest.writeLong(monthlySales);
        dest.writeString(monthlySalesText);
        dest.writeString(couponId);
        dest.writeDouble(couponPrice);
        dest.writeString(couponPriceText);
        dest.writeString(couponInfo);
        dest.writeDouble(rebate);
        dest.writeString(rebateText);
    }

}
