/*
 * Carries one product's detail record and lets Android pass it between components by flattening it
 * into a Parcel and rebuilding it. The record holds prices both as numbers and as display text,
 * shop and coupon fields, and two string lists. writeToParcel emits every field in a fixed
 * sequence, and the Parcel constructor reads them back in that same sequence. Lombok's @Data
 * supplies the accessors, equals, hashCode and toString.
 */
package com.calvilio.biz.entity.ecommerce.product;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import lombok.Data;

@Data
public class ProductDetailDataBean implements Parcelable {
    private String couponId;
    private String couponInfo;
    private double couponPrice;
    private String couponPriceText;
    private double currentPrice;
    private String currentPriceText;
    private String description;
    private long id;
    private double originalPrice;
    private String originalPriceText;
    private String pictUrl;
    private double postage;
    private String postageText;
    private String provCity;
    private double rebate;
    private String rebateText;
    private double shareCommission;
    private String shareCommissionText;
    private long monthlySales;
    private String monthlySalesText;
    private String shopName;
    private String shopScore;
    private String shortTitle;
    private long storeId;
    private String title;
    private List<String> descriptionImages;
    private String descriptionUrl;
    private String couponStartDate;
    private String couponEndDate;
    private String couponDateText;
    private List<String> smallImages;

    /**
     * Reads fields in exactly the order writeToParcel wrote them, because a Parcel stores no field
     * names. Swapping two reads of the same type silently misassigns values, and a read of the
     * wrong type shifts every later read.
     */
    protected ProductDetailDataBean(Parcel in) {
        couponId = in.readString();
        couponInfo = in.readString();
        couponPrice = in.readDouble();
        couponPriceText = in.readString();
        currentPrice = in.readDouble();
        currentPriceText = in.readString();
        description = in.readString();
        id = in.readLong();
        originalPrice = in.readDouble();
        originalPriceText = in.readString();
        pictUrl = in.readString();
        postage = in.readDouble();
        postageText = in.readString();
        provCity = in.readString();
        rebate = in.readDouble();
        rebateText = in.readString();
        shareCommission = in.readDouble();
        shareCommissionText = in.readString();
        monthlySales = in.readLong();
        monthlySalesText = in.readString();
        shopName = in.readString();
        shopScore = in.readString();
        shortTitle = in.readString();
        storeId = in.readLong();
        title = in.readString();
        // createStringArrayList returns null when writeStringList was given a null list, so a null
        // list survives the round trip as null rather than as an empty list.
        descriptionImages = in.createStringArrayList();
        descriptionUrl = in.readString();
        couponStartDate = in.readString();
        couponEndDate = in.readString();
        couponDateText = in.readString();
        smallImages = in.createStringArrayList();
    }

    /**
     * Android looks up this public static CREATOR by name to rebuild instances, for example from
     * an Intent extra or through readParcelable.
     */
    public static final Creator<ProductDetailDataBean> CREATOR = new Creator<ProductDetailDataBean>() {
        @Override
        public ProductDetailDataBean createFromParcel(Parcel in) {
            return new ProductDetailDataBean(in);
        }

        @Override
        public ProductDetailDataBean[] newArray(int size) {
            // Returns an array of nulls of the requested size, which Parcel fills when unpacking
            // an array of these beans.
            return new ProductDetailDataBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order defines the layout that the constructor reads. Adding a field means
        // inserting a matching write here and a matching read there, at the same position in both.
        dest.writeString(couponId);
        dest.writeString(couponInfo);
        dest.writeDouble(couponPrice);
        dest.writeString(couponPriceText);
        dest.writeDouble(currentPrice);
        dest.writeString(currentPriceText);
        dest.writeString(description);
        dest.writeLong(id);
        dest.writeDouble(originalPrice);
        dest.writeString(originalPriceText);
        dest.writeString(pictUrl);
        dest.writeDouble(postage);
        dest.writeString(postageText);
        dest.writeString(provCity);
        dest.writeDouble(rebate);
        dest.writeString(rebateText);
        dest.writeDouble(shareCommission);
        dest.writeString(shareCommissionText);
        dest.writeLong(monthlySales);
        dest.writeString(monthlySalesText);
        dest.writeString(shopName);
        dest.writeString(shopScore);
        dest.writeString(shortTitle);
        dest.writeLong(storeId);
        dest.writeString(title);
        // writeStringList writes a length before the strings, or -1 for a null list.
        dest.writeStringList(descriptionImages);
        dest.writeString(descriptionUrl);
        dest.writeString(couponStartDate);
        dest.writeString(couponEndDate);
        dest.writeString(couponDateText);
        dest.writeStringList(smallImages);
    }
}
