/*
 * Describes one recommended product: id, titles, image, original and current prices, sales count,
 * and coupon and rebate figures, with each numeric value paired with a display text. It
 * round-trips through a Parcel field by field. The public no-argument constructor gives an empty
 * instance whose numbers are zero and whose strings are null.
 */
package com.calvilio.biz.entity.ecommerce.product;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

/**
 * 猜你喜欢商品信息
 */
@EqualsAndHashCode
@Getter
@ToString

public class GuessProductListBean implements Parcelable {

    // 商品Id
    private long id;

    // 商品标题
    private String title;

    // 商品短标题
    private String shortTitle;

    // 商品小图
    private String smallImage;

    // 原价
    private double originalPrice;

    // 原价文本
    private String originalPriceText;

    // 现价
    private double currentPrice;

    // 现价文本
    private String currentPriceText;

    // 销售量
    private long salesNumber;

    // 销售量文本
    private String salesNumberText;

    // 优惠券Id
    private String couponId;

    // 优惠券面额
    private double couponPrice;

    // 优惠券面值文字
    private String couponPriceText;

    // 优惠券信息
    private String couponInfo;

    //  返点比例
    private double rebate;

    // 返点文本
    private String rebateText;

    /**
     * Leaves every field at its Java default, so id and the prices are 0 and every string is null.
     */
    public GuessProductListBean() {
    }

    /**
     * Reads sixteen values in the exact order writeToParcel writes them. Longs, doubles and
     * strings take different widths, so one misplaced read shifts every later field; for example,
     * originalPriceText could end up being read as a double.
     */
    protected GuessProductListBean(Parcel in) {
        id = in.readLong();
        title = in.readString();
        shortTitle = in.readString();
        smallImage = in.readString();
        originalPrice = in.readDouble();
        originalPriceText = in.readString();
        currentPrice = in.readDouble();
        currentPriceText = in.readString();
        salesNumber = in.readLong();
        salesNumberText = in.readString();
        couponId = in.readString();
        couponPrice = in.readDouble();
        couponPriceText = in.readString();
        couponInfo = in.readString();
        rebate = in.readDouble();
        rebateText = in.readString();
    }

    /**
     * Any field added to the class must be written here and read in the constructor at the same
     * position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(title);
        dest.writeString(shortTitle);
        dest.writeString(smallImage);
        dest.writeDouble(originalPrice);
        dest.writeString(originalPriceText);
        dest.writeDouble(currentPrice);
        dest.writeString(currentPriceText);
        dest.writeLong(salesNumber);
        dest.writeString(salesNumberText);
        dest.writeString(couponId);
        dest.writeDouble(couponPrice);
        dest.writeString(couponPriceText);
        dest.writeString(couponInfo);
        dest.writeDouble(rebate);
        dest.writeString(rebateText);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * GuessProductDataBean uses this when it rebuilds its typed list.
     */
    public static final Creator<GuessProductListBean> CREATOR = new Creator<GuessProductListBean>() {
        @Override
        public GuessProductListBean createFromParcel(Parcel in) {
            return new GuessProductListBean(in);
        }

        @Override
        public GuessProductListBean[] newArray(int size) {
            return new GuessProductListBean[size];
        }
    };
}
