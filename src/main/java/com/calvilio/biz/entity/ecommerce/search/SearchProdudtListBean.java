/*
 * Describes one product in a search result: integer coupon, price, rebate and sales values, each
 * paired with a display text, plus the product and store ids, icon and title. The hand-written
 * getters replace the ones Lombok's @Data would otherwise generate. The class travels through a
 * Parcel, and the constructor and writeToParcel mirror each other field by field.
 */
package com.calvilio.biz.entity.ecommerce.search;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.Data;

@Data
public class SearchProdudtListBean implements Parcelable {

    /**
     * SearchProdudtDataBean passes this to createTypedArrayList when it rebuilds its product list.
     */
    public static final Creator<SearchProdudtListBean> CREATOR = new Creator<SearchProdudtListBean>() {
        @Override
        public SearchProdudtListBean createFromParcel(Parcel in) {
            return new SearchProdudtListBean(in);
        }

        @Override
        public SearchProdudtListBean[] newArray(int size) {
            return new SearchProdudtListBean[size];
        }
    };

    public int getCoupon() {
        return coupon;
    }

    public String getCouponText() {
        return couponText;
    }

    public int getCurrentPrice() {
        return currentPrice;
    }

    public String getCurrentPriceText() {
        return currentPriceText;
    }

    public String getIcon() {
        return icon;
    }

    public int getId() {
        return id;
    }

    public int getOriginalPrice() {
        return originalPrice;
    }

    public String getOriginalPriceText() {
        return originalPriceText;
    }

    public int getRebate() {
        return rebate;
    }

    public String getRebateText() {
        return rebateText;
    }

    public int getSalesNumber() {
        return salesNumber;
    }

    public String getSalesNumberText() {
        return salesNumberText;
    }

    public int getStoreId() {
        return storeId;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Each number is stored beside a separate text field, and nothing here keeps the two in step.
     */
    private int coupon;
    private String couponText;
    private int currentPrice;
    private String currentPriceText;
    private String icon;
    private int id;
    private int originalPrice;
    private String originalPriceText;
    private int rebate;
    private String rebateText;
    private int salesNumber;
    private String salesNumberText;
    private int storeId;
    private String title;


    /**
     * Reads fields in the same sequence that writeToParcel writes them: int, String, int, String,
     * String, int, int, String, int, String, int, String, int, String. A new field must go in at
     * the same position on both sides, or every later value is read as the wrong type.
     */
    protected SearchProdudtListBean(Parcel in) {
        coupon = in.readInt();
        couponText = in.readString();
        currentPrice = in.readInt();
        currentPriceText = in.readString();
        icon = in.readString();
        id = in.readInt();
        originalPrice = in.readInt();
        originalPriceText = in.readString();
        rebate = in.readInt();
        rebateText = in.readString();
        salesNumber = in.readInt();
        salesNumberText = in.readString();
        storeId = in.readInt();
        title = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(coupon);
        dest.writeString(couponText);
        dest.writeInt(currentPrice);
        dest.writeString(currentPriceText);
        dest.writeString(icon);
        dest.writeInt(id);
        dest.writeInt(originalPrice);
        dest.writeString(originalPriceText);
        dest.writeInt(rebate);
        dest.writeString(rebateText);
        dest.writeInt(salesNumber);
        dest.writeString(salesNumberText);
        dest.writeInt(storeId);
        dest.writeString(title);
    }

    /**
     * Returns 0 because nothing written here is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

}
