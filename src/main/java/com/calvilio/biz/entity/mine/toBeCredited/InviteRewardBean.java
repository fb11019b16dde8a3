/*
 * Carries the invitee's nickname for an invitation reward entry, which is the smallest nested
 * detail object of ToBeCreaditedListBean. It writes that one string to the Parcel and returns it
 * through getInviteeNickname.
 */
package com.calvilio.biz.entity.mine.toBeCredited;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class InviteRewardBean implements Parcelable {
    @SerializedName("inviteeNickname")
    private String inviteeNickname;

    protected InviteRewardBean(Parcel in) {
        // A null nickname survives the round trip, because writeString and readString preserve
        // null.
        inviteeNickname = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(inviteeNickname);
    }

    public String getInviteeNickname() {
        return inviteeNickname;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<InviteRewardBean> CREATOR = new Creator<InviteRewardBean>() {
        @Override
        public InviteRewardBean createFromParcel(Parcel in) {
            return new InviteRewardBean(in);
        }

        @Override
        public InviteRewardBean[] newArray(int size) {
            return new InviteRewardBean[size];
        }
    };
}
