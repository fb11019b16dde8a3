/*
 * Describes one membership level: its id and name, three int values for opening, renewing and
 * upgrading, a list of string flags, and the products sold for it. The Parcel constructor and
 * writeToParcel move all seven fields in one fixed order, and the product list is delegated to
 * MemberPermissionProductsBean.CREATOR.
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
public class MemberPermissionMembersBean implements Parcelable {

    /**
     * 会员等级ID
     */
    private int id;
    /**
     * 会员等级名称
     */
    private String name;
    /**
     * 开通
     */
    private int open;
    /**
     * 续费
     */
    private int renew;
    /**
     * 升级
     */
    private int upgrade;

    /**
     * Plain strings, parcelled with writeStringList rather than as typed objects.
     */
    private List<String> rightsFlags;


    private List<MemberPermissionProductsBean> products;



    /**
     * Reads id, name, open, renew, upgrade, rightsFlags, then products, matching writeToParcel;
     * adding a field means inserting it at the same position on both sides.
     */
    protected MemberPermissionMembersBean(Parcel in) {
        id = in.readInt();
        name = in.readString();
        open = in.readInt();
        renew = in.readInt();
        upgrade = in.readInt();
        rightsFlags = in.createStringArrayList();
        products = in.createTypedArrayList(MemberPermissionProductsBean.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeInt(open);
        dest.writeInt(renew);
        dest.writeInt(upgrade);
        dest.writeStringList(rightsFlags);
        dest.writeTypedList(products);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MemberPermissionMembersBean> CREATOR = new Creator<MemberPermissionMembersBean>() {
        @Override
        public MemberPermissionMembersBean createFromParcel(Parcel in) {
            return new MemberPermissionMembersBean(in);
        }

        @Override
        public MemberPermissionMembersBean[] newArray(int size) {
            return new MemberPermissionMembersBean[size];
        }
    };


}
