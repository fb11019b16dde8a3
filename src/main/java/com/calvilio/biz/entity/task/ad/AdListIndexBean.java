/*
 * Describes one home-page ad as an image link and a jump link. It can be built from the two
 * strings directly or from a Parcel. It extends ListItem, yet only these two strings are written,
 * image link first.
 */
package com.calvilio.biz.entity.task.ad;

import android.os.Parcel;
import android.os.Parcelable;

import app.download.ListItem;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

/**
 * 首页广告数据
 *
 */
@Getter
@ToString
@EqualsAndHashCode
public class AdListIndexBean extends ListItem implements Parcelable {
    // 首页广告图片路径
    private String imgUrl;
    // 首页广告跳转路径
    private String jumpUrl;

    /**
     * Sets both fields as given with no check, so either may be null. A null string passes through
     * writeString and readString as null.
     */
    public AdListIndexBean(String img, String jU) {
        imgUrl = img;
        jumpUrl = jU;
    }

    protected AdListIndexBean(Parcel in) {
        imgUrl = in.readString();
        jumpUrl = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(imgUrl);
        dest.writeString(jumpUrl);
    }

    @Override
    public int describeContents() {
        return 0;
    }


    public static final Creator<AdListIndexBean> CREATOR = new Creator<AdListIndexBean>() {
        @Override
        public AdListIndexBean createFromParcel(Parcel in) {
            return new AdListIndexBean(in);
        }

        @Override
        public AdListIndexBean[] newArray(int size) {
            return new AdListIndexBean[size];
        }
    };
}
