/*
 * Holds the two lists of a membership-permission payload, rights and membership levels, and
 * parcels each as a typed list whose elements are written and rebuilt by their own CREATOR; the
 * fields are exposed through getters only.
 */
package com.calvilio.biz.entity.task.member;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@EqualsAndHashCode
@ToString
public class MemberPermissionDataBean implements Parcelable {

    /**
     * 会员权益
     */
    private List<MemberPermissionRightsBean> rights;

    /**
     * 会员等级
     */
    private List<MemberPermissionMembersBean> members;



    /**
     * Order must mirror writeToParcel, rights first and then members, or each list's bytes would
     * reach the other type's CREATOR; a list written as null comes back null, not empty.
     */
    protected MemberPermissionDataBean(Parcel in) {
        rights = in.createTypedArrayList(MemberPermissionRightsBean.CREATOR);
        members = in.createTypedArrayList(MemberPermissionMembersBean.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(rights);
        dest.writeTypedList(members);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MemberPermissionDataBean> CREATOR = new Creator<MemberPermissionDataBean>() {
        @Override
        public MemberPermissionDataBean createFromParcel(Parcel in) {
            return new MemberPermissionDataBean(in);
        }

        @Override
        public MemberPermissionDataBean[] newArray(int size) {
            return new MemberPermissionDataBean[size];
        }
    };
}
