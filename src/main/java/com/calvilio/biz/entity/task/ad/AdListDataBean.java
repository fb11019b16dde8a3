/*
 * Groups home-page ads and task-page ads into two lists and passes them through a Parcel. Each
 * list is written and read with its element type's CREATOR. The index list must stay before the
 * task list on both sides.
 */
package com.calvilio.biz.entity.task.ad;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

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
public class AdListDataBean implements Parcelable {

    // 首页广告
    private List<AdListIndexBean> index;

    // 任务页广告
    private List<AdListTaskBean> task;


    protected AdListDataBean(Parcel in) {
        // createTypedArrayList returns null when a null list was written, and an empty list when
        // an empty one was.
        index = in.createTypedArrayList(AdListIndexBean.CREATOR);
        task = in.createTypedArrayList(AdListTaskBean.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(index);
        dest.writeTypedList(task);
    }

    @Override
    public int describeContents() {
        return 0;
    }


    public static final Creator<AdListDataBean> CREATOR = new Creator<AdListDataBean>() {
        @Override
        public AdListDataBean createFromParcel(Parcel in) {
            return new AdListDataBean(in);
        }

        @Override
        public AdListDataBean[] newArray(int size) {
            return new AdListDataBean[size];
        }
    };
}
