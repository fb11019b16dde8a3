/*
 * Carries the base membership configuration response, parcelling the inherited code and msg
 * followed by a MemberTipDataBean payload. CREATOR rebuilds instances by reading the three values
 * back in that order, and the class is final, so this layout has no subclass variants.
 */
package com.calvilio.biz.entity.task.member;

import android.os.Parcel;
import android.os.Parcelable;

import com.calvilio.biz.entity.BaseEntity;

import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 会员基础配置选项
 */
@EqualsAndHashCode(callSuper = false)
@ToString
public final class MemberTip extends BaseEntity<MemberTipDataBean> implements Parcelable {

    /**
     * The data bean's class loader is passed so readParcelable can resolve its class.
     */
    protected MemberTip(Parcel in) {
        code = in.readInt();
        msg = in.readString();
        data = in.readParcelable(MemberTipDataBean.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(code);
        dest.writeString(msg);
        dest.writeParcelable(data, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }


    public static final Creator<MemberTip> CREATOR = new Creator<MemberTip>() {
        @Override
        public MemberTip createFromParcel(Parcel in) {
            return new MemberTip(in);
        }

        @Override
        public MemberTip[] newArray(int size) {
            return new MemberTip[size];
        }
    };
}
