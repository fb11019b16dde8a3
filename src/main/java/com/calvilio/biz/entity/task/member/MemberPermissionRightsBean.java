/*
 * Describes one membership right for display in a multi-type list: the server fields id, name, tip
 * and flag, plus a style value and two boolean marks set on the client. Only the four server
 * fields cross a Parcel, so the style and both marks are lost on a round trip.
 */
package com.calvilio.biz.entity.task.member;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@EqualsAndHashCode
@ToString
public class MemberPermissionRightsBean implements Parcelable, MultiItemEntity {
    /**
     * Returns the style value so a multi-item adapter from com.chad.library can pick a layout for
     * each row.
     */
    @Override
    public int getItemType() {
        return type;
    }

    /**
     * Builds an entry from a name and a style only, leaving id, tip and flag null or zero and both
     * marks false.
     */
    public MemberPermissionRightsBean(String name, int type) {
        this.name = name;
        this.type = type;
    }

    private int id;

    private String name;

    /**
     * 描述
     */
    private String tip;
    /**
     * 权益标记
     */
    private String flag;

    /**
     * 权益样式
     */
    @Setter
    private int type;


    /**
     * Like type, these two marks are skipped by writeToParcel, so an unparcelled copy has them
     * false and type zero.
     */
    @Setter
    private boolean isCommonOK;
    @Setter
    private boolean isCommonMemberOK;


    /**
     * Restores id, name, tip and flag in the order writeToParcel writes them.
     */
    protected MemberPermissionRightsBean(Parcel in) {
        id = in.readInt();
        name = in.readString();
        tip = in.readString();
        flag = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(tip);
        dest.writeString(flag);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MemberPermissionRightsBean> CREATOR = new Creator<MemberPermissionRightsBean>() {
        @Override
        public MemberPermissionRightsBean createFromParcel(Parcel in) {
            return new MemberPermissionRightsBean(in);
        }

        @Override
        public MemberPermissionRightsBean[] newArray(int size) {
            return new MemberPermissionRightsBean[size];
        }
    };
}
