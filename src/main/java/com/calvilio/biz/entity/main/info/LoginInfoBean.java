/*
 * Carries the logged-in user's profile fields, which Gson maps from the JSON keys named in each
 * SerializedName, and copies them field by field through an Android Parcel. Lombok @Data adds
 * equals, hashCode and toString, and the hand-written accessors take the place of the getters and
 * setters it would otherwise generate.
 */
package com.calvilio.biz.entity.main.info;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class LoginInfoBean implements Parcelable {

    @SerializedName("nickname")
    private String nickname;
    @SerializedName("phone")
    private String phone;
    /**
     * Because this is a primitive int, a JSON reply without the userId key leaves it at 0 rather
     * than null.
     */
    @SerializedName("userId")
    private int userId;
    @SerializedName("inviteCode")
    private String inviteCode;
    @SerializedName("avatar")
    private String avatar;
    /**
     * Like bindAlipay below, this is stored as a String and not a boolean, so callers must read
     * its meaning from the text themselves.
     */
    @SerializedName("haveDrawCashPassword")
    private String haveDrawCashPassword;
    @SerializedName("bindAlipay")
    private String bindAlipay;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getHaveDrawCashPassword() {
        return haveDrawCashPassword;
    }

    public void setHaveDrawCashPassword(String haveDrawCashPassword) {
        this.haveDrawCashPassword = haveDrawCashPassword;
    }

    public String getBindAlipay() {
        return bindAlipay;
    }

    public void setBindAlipay(String bindAlipay) {
        this.bindAlipay = bindAlipay;
    }

    /**
     * No-argument constructor for building the bean in code, and for Gson, which creates the
     * object this way and then sets its fields by reflection.
     */
    public LoginInfoBean() {

    }

    /**
     * Reads the seven fields in the same order writeToParcel writes them, with userId as the only
     * int, and any string written as null reads back as null.
     */
    protected LoginInfoBean(Parcel in) {
        nickname = in.readString();
        phone = in.readString();
        userId = in.readInt();
        inviteCode = in.readString();
        avatar = in.readString();
        haveDrawCashPassword = in.readString();
        bindAlipay = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(nickname);
        dest.writeString(phone);
        dest.writeInt(userId);
        dest.writeString(inviteCode);
        dest.writeString(avatar);
        dest.writeString(haveDrawCashPassword);
        dest.writeString(bindAlipay);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LoginInfoBean> CREATOR = new Creator<LoginInfoBean>() {
        @Override
        public LoginInfoBean createFromParcel(Parcel in) {
            return new LoginInfoBean(in);
        }

        @Override
        public LoginInfoBean[] newArray(int size) {
            return new LoginInfoBean[size];
        }
    };

}
