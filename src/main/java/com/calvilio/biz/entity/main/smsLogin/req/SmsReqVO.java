/*
 * Login request body that holds the phone number, the SMS code and a nested device description,
 * each under its Gson JSON key. It extends BaseEntity with LoginInfoBean as the payload type and
 * implements Parcelable.
 */
package com.calvilio.biz.entity.main.smsLogin.req;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.calvilio.biz.entity.BaseEntity;
import com.calvilio.biz.entity.main.info.LoginInfoBean;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Equality and hash code use only loginReqInfoVO, phone and smsCode, and leave out the fields
 * inherited from BaseEntity.
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class SmsReqVO extends BaseEntity<LoginInfoBean> implements Parcelable {

    @SerializedName("loginReqInfoVO")
    private SmsLoginReqInfoVOBean loginReqInfoVO;
    @SerializedName("phone")
    private String phone;
    @SerializedName("smsCode")
    private String smsCode;

    public SmsReqVO() {

    }

    /**
     * Reads phone and then smsCode, the two strings that writeToParcel writes in that order, and
     * the nested loginReqInfoVO stays null in the rebuilt object.
     */
    public SmsReqVO(Parcel in) {
        phone = in.readString();
        smsCode = in.readString();
    }

    public SmsLoginReqInfoVOBean getLoginReqInfoVO() {
        return loginReqInfoVO;
    }

    public void setLoginReqInfoVO(SmsLoginReqInfoVOBean loginReqInfoVO) {
        this.loginReqInfoVO = loginReqInfoVO;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getSmsCode() {
        return smsCode;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }

    /**
     * Android's unmarshalling looks up this public static CREATOR to rebuild a SmsReqVO from a
     * parcel.
     */
    public static final Creator<SmsReqVO> CREATOR = new Creator<SmsReqVO>() {
        @Override
        public SmsReqVO createFromParcel(Parcel in) {
            return new SmsReqVO(in);
        }

        @Override
        public SmsReqVO[] newArray(int size) {
            return new SmsReqVO[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(phone);
        dest.writeString(smsCode);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
