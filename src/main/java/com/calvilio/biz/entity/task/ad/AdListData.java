/*
 * Wraps an ad-list response as Parcelable, with an AdListDataBean as its data. It fills the code,
 * data and msg fields it gets from BaseEntity, and @Data adds their accessors.
 */
package com.calvilio.biz.entity.task.ad;

import android.os.Parcel;
import android.os.Parcelable;

import com.calvilio.biz.entity.BaseEntity;

import lombok.Data;

/**
 * 首页广告数据实体类
 *
 */
@Data
public class AdListData extends BaseEntity<AdListDataBean> implements Parcelable {


    protected AdListData(Parcel in) {
        code = in.readInt();
        // Fields are read in the same int, parcelable, string order that writeToParcel uses. The
        // class loader lets the nested ad bean be found by name.
        data = in.readParcelable(AdListDataBean.class.getClassLoader());
        msg = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(code);
        dest.writeParcelable(data, flags);
        dest.writeString(msg);
    }

    @Override
    public int describeContents() {
        return 0;
    }


    public static final Creator<AdListData> CREATOR = new Creator<AdListData>() {
        @Override
        public AdListData createFromParcel(Parcel in) {
            return new AdListData(in);
        }

        @Override
        public AdListData[] newArray(int size) {
            return new AdListData[size];
        }
    };
}
