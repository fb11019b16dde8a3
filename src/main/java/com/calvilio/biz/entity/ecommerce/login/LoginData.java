/*
 * Holds the profile and session values returned at login, filled by Gson using the serialized
 * names and passed between components as a Parcel. writeToParcel and the protected constructor
 * handle the seventeen fields in one fixed order, and CREATOR links them. Lombok generates the
 * getters, equals, hashCode and toString over all of these fields.
 */
package com.calvilio.biz.entity.ecommerce.login;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@EqualsAndHashCode
@ToString
public class LoginData implements Parcelable {

    @SerializedName("id")
    private String id;

    @SerializedName("token")
    private String token;

    @SerializedName("phone")
    private String phone;

    @SerializedName("nickname")
    private String nickname;

    @SerializedName("realName")
    private String realName;

    @SerializedName("headUrl")
    private String headUrl;

    /**
     * channelId, isChannelAdmin and haveDrawCashPassword are ints taken as-is from the JSON; every
     * other scalar value is a String.
     */
    @SerializedName("channelId")
    private int channelId;

    @SerializedName("isChannelAdmin")
    private int isChannelAdmin;

    @SerializedName("dividedRate")
    private String dividedRate;

    @SerializedName("inviteCode")
    private String inviteCode;

    @SerializedName("alipayAccount")
    private String alipayAccount;

    @SerializedName("weixinAccount")
    private String weixinAccount;

    @SerializedName("bankCardNo")
    private String bankCardNo;

    @SerializedName("haveDrawCashPassword")
    private int haveDrawCashPassword;

    @SerializedName("channelAreaId")
    private String channelAreaId;

    @SerializedName("channelAreaName")
    private String channelAreaName;

    /**
     * The permissions list is parcelled as a String list and may be null if the JSON omits it.
     */
    @SerializedName("permissions")
    private List<String> permissions;

    /**
     * The public no-argument constructor lets an empty instance be created outside the Parcel
     * path.
     */
    public LoginData() {}

    /**
     * The reads must mirror writeToParcel: six Strings, two ints, five Strings, one int, two
     * Strings, then the String list. Any mismatch in order or type shifts every following field.
     */
    protected LoginData(Parcel in) {
        id = in.readString();
        token = in.readString();
        phone = in.readString();
        nickname = in.readString();
        realName = in.readString();
        headUrl = in.readString();
        channelId = in.readInt();
        isChannelAdmin = in.readInt();
        dividedRate = in.readString();
        inviteCode = in.readString();
        alipayAccount = in.readString();
        weixinAccount = in.readString();
        bankCardNo = in.readString();
        haveDrawCashPassword = in.readInt();
        channelAreaId = in.readString();
        channelAreaName = in.readString();
        // createStringArrayList pairs with writeStringList, returning null when a null list was
        // written.
        permissions = in.createStringArrayList();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(token);
        dest.writeString(phone);
        dest.writeString(nickname);
        dest.writeString(realName);
        dest.writeString(headUrl);
        dest.writeInt(channelId);
        dest.writeInt(isChannelAdmin);
        dest.writeString(dividedRate);
        dest.writeString(inviteCode);
        dest.writeString(alipayAccount);
        dest.writeString(weixinAccount);
        dest.writeString(bankCardNo);
        dest.writeInt(haveDrawCashPassword);
        dest.writeString(channelAreaId);
        dest.writeString(channelAreaName);
        dest.writeStringList(permissions);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LoginData> CREATOR = new Creator<LoginData>() {
        @Override
        public LoginData createFromParcel(Parcel in) {
            return new LoginData(in);
        }

        @Override
        public LoginData[] newArray(int size) {
            return new LoginData[size];
        }
    };
}
