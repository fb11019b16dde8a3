/*
 * Carries a membership-permission response between Android components by flattening the inherited
 * code, msg and data fields into a Parcel and rebuilding them through CREATOR, while the data bean
 * parcels its own nested lists.
 */
package com.calvilio.biz.entity.task.member;

import android.os.Parcel;
import android.os.Parcelable;

import com.calvilio.biz.entity.BaseEntity;

import lombok.EqualsAndHashCode;
import lombok.ToString;

@EqualsAndHashCode(callSuper = false)
@ToString
public class MemberPermission extends BaseEntity<MemberPermissionDataBean> implements Parcelable {

    /**
     * Reads code, msg, then data in the same order writeToParcel writes them, and passes the data
     * bean's class loader so its class can be resolved.
     */
    protected MemberPermission(Parcel in) {
        code = in.readInt();
        msg = in.readString();
        data = in.readParcelable(MemberPermissionDataBean.class.getClassLoader());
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

    /**
     * The framework and enclosing readParcelable calls use this creator to rebuild instances.
     */
    public static final Creator<MemberPermission> CREATOR = new Creator<MemberPermission>() {
        @Override
        public MemberPermission createFromParcel(Parcel in) {
            return new MemberPermission(in);
        }

        @Override
        public MemberPermission[] newArray(int size) {
            return new MemberPermission[size];
        }
    };
}
