/*
 * Holds client settings that Gson reads from JSON: link addresses for contact, guides, FAQ, rebate
 * rules and agreements, two rule texts, and a nested RespDictBean. It implements Parcelable so the
 * settings can travel inside ClientEnvData. The protected constructor and writeToParcel move the
 * twelve fields in one fixed order, with respDict parceled as a nested object in fourth place.
 */
package com.calvilio.biz.entity.mine.clientEnv;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ClinetEnvDataBean implements Parcelable {


    //客服链接地址
    @SerializedName("contactUrl")
    private String contactUrl;

    //金币使用规则
    @SerializedName("goldRule")
    private String goldRule;

    //会员特权说明
    @SerializedName("memberRule")
    private String memberRule;

    /**
     * Gson maps this nested object's JSON keys through RespDictBean's own annotations. The field
     * stays null when the response has no respDict key.
     */
    @SerializedName("respDict")
    private RespDictBean respDict;

    //省钱攻略链接地址
    @SerializedName("shengQianUrl")
    private String shengQianUrl;

    //使用帮助链接地址
    @SerializedName("guideUrl")
    private String guideUrl;

    //常见问题链接地址
    @SerializedName("faqUrl")
    private String faqUrl;

    //返利规则链接地址
    @SerializedName("rebateUrl")
    private String rebateUrl;

    //隐私协议链接地址
    @SerializedName("privateAgreementUrl")
    private String privateAgreementUrl;

    //使用协议链接地址
    @SerializedName("userAgreementUrl")
    private String userAgreementUrl;
    //关闭拦截指引链接地址
    @SerializedName("closeInterceptGuideUrl")
    private String closeInterceptGuideUrl;

    //开启助手说明链接地址
    @SerializedName("openHelperGuideUrl")
    private String openHelperGuideUrl;


    /**
     * Reads eleven strings and one Parcelable in the order writeToParcel uses. respDict sits
     * between memberRule and shengQianUrl, so moving it on only one side would misalign every
     * string after it.
     */
    protected ClinetEnvDataBean(Parcel in) {
        contactUrl = in.readString();
        goldRule = in.readString();
        memberRule = in.readString();
        // The RespDictBean class loader lets readParcelable locate RespDictBean.CREATOR. A null
        // written for respDict reads back as null.
        respDict = in.readParcelable(RespDictBean.class.getClassLoader());
        shengQianUrl = in.readString();
        guideUrl = in.readString();
        faqUrl = in.readString();
        rebateUrl = in.readString();
        privateAgreementUrl = in.readString();
        userAgreementUrl = in.readString();
        closeInterceptGuideUrl = in.readString();
        openHelperGuideUrl = in.readString();
    }

    public String getContactUrl() {
        return contactUrl;
    }

    public String getGoldRule() {
        return goldRule;
    }

    public String getGuideUrl() {
        return guideUrl;
    }

    public String getFaqUrl() {
        return faqUrl;
    }

    public String getRebateUrl() {
        return rebateUrl;
    }

    public String getPrivateAgreementUrl() {
        return privateAgreementUrl;
    }

    public String getUserAgreementUrl() {
        return userAgreementUrl;
    }

    public String getCloseInterceptGuideUrl() {
        return closeInterceptGuideUrl;
    }

    public String getOpenHelperGuideUrl() {
        return openHelperGuideUrl;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(contactUrl);
        dest.writeString(goldRule);
        dest.writeString(memberRule);
        // Writes the class name and then RespDictBean's own fields. A change to RespDictBean's
        // parcel layout therefore also changes how this bean is read.
        dest.writeParcelable(respDict, flags);
        dest.writeString(shengQianUrl);
        dest.writeString(guideUrl);
        dest.writeString(faqUrl);
        dest.writeString(rebateUrl);
        dest.writeString(privateAgreementUrl);
        dest.writeString(userAgreementUrl);
        dest.writeString(closeInterceptGuideUrl);
        dest.writeString(openHelperGuideUrl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ClinetEnvDataBean> CREATOR = new Creator<ClinetEnvDataBean>() {
        @Override
        public ClinetEnvDataBean createFromParcel(Parcel in) {
            return new ClinetEnvDataBean(in);
        }

        @Override
        public ClinetEnvDataBean[] newArray(int size) {
            return new ClinetEnvDataBean[size];
        }
    };
}
