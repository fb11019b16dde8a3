/*
 * Describes one task-page ad by its image link and jump link, and moves it through a Parcel with
 * the image link written and read first. AdListDataBean rebuilds lists of it through CREATOR.
 */
package com.calvilio.biz.entity.task.ad;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

/**
 * 任务页广告数据
 *
 */
@Getter
@ToString
@EqualsAndHashCode
public class AdListTaskBean implements Parcelable {
    // 任务页广告图片路径
    private String imgUrl;
    // 任务页广告跳转路径
    private String jumpUrl;


    /**
     * Both fields are plain strings, so a null link is written and read back as null instead of
     * failing.
     */
    protected AdListTaskBean(Parcel in) {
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


    public static final Creator<AdListTaskBean> CREATOR = new Creator<AdListTaskBean>() {
        @Override
        public AdListTaskBean createFromParcel(Parcel in) {
            return new AdListTaskBean(in);
        }

        @Override
        public AdListTaskBean[] newArray(int size) {
            return new AdListTaskBean[size];
        }
    };
}
