/*
 * Carries the content of a membership tip popup: a type, a title, the opening and renewal texts
 * and a list of rule lines. It flattens these to an Android Parcel so they can pass between
 * components. writeToParcel and the Parcel constructor handle all seven fields in the same order,
 * so each read lines up with its matching write.
 */
package com.calvilio.biz.entity.task.member;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@ToString
@EqualsAndHashCode
public class MemberTipDataBean implements Parcelable {

    /**
     * 弹窗类型
     */
    private int type;

    /**
     * 弹窗标题
     */
    private String title;

    /**
     * 开通会员-会员名称
     */
    private String openMemberName;

    /**
     * 开通会员-额外金额提示
     */
    private String openMemberExtraAmountTip;

    /**
     * 续费会员-会员名称
     */
    private String renewMemberName;

    /**
     * 续费会员-剩余天数
     */
    private String renewMemberSurplusDay;

    /**
     * 开通会员规则列表
     */
    private List<String> openMemberRules;

    /**
     * Reads in exactly the order writeToParcel writes: the int type, then five strings, then the
     * list. Moving a line on either side shifts every later value.
     */
    protected MemberTipDataBean(Parcel in) {
        type = in.readInt();
        title = in.readString();
        openMemberName = in.readString();
        openMemberExtraAmountTip = in.readString();
        renewMemberName = in.readString();
        renewMemberSurplusDay = in.readString();
        // A list written as null comes back as null, not as an empty list.
        openMemberRules = in.createStringArrayList();
    }

    /**
     * Parcel rebuilds instances through the protected constructor. newArray only allocates an
     * array of nulls.
     */
    public static final Creator<MemberTipDataBean> CREATOR = new Creator<MemberTipDataBean>() {
        @Override
        public MemberTipDataBean createFromParcel(Parcel in) {
            return new MemberTipDataBean(in);
        }

        @Override
        public MemberTipDataBean[] newArray(int size) {
            return new MemberTipDataBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeString(title);
        dest.writeString(openMemberName);
        dest.writeString(openMemberExtraAmountTip);
        dest.writeString(renewMemberName);
        dest.writeString(renewMemberSurplusDay);
        dest.writeStringList(openMemberRules);
    }
}
