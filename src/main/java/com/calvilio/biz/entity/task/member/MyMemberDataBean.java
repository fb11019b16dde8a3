/*
 * Holds the member status payload, mapped from JSON by the @SerializedName keys, and offers an
 * isVip check on the member flag.
 */
package com.calvilio.biz.entity.task.member;

import com.google.gson.annotations.SerializedName;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@ToString
@EqualsAndHashCode
public class MyMemberDataBean {

    /**
     * 1：会员
     */
    @SerializedName("member")
    private int member;

    /**
     * 会员id
     */
    @SerializedName("memberId")
    private int memberId;

    /**
     * 会员名称
     */
    @SerializedName("memberName")
    private String memberName;

    /**
     * 会员到期文案
     */
    @SerializedName("expireText")
    private String expireText;

    /**
     * 升级
     */
    @SerializedName("upgrade")
    private int upgrade;

    /**
     * 续费
     */
    @SerializedName("renew")
    private int renew;

    /**
     * True only when member is exactly 1. A missing key leaves the int at 0, and 0 or any other
     * number gives false.
     */
    public boolean isVip() {
        return 1 == member;
    }
}
