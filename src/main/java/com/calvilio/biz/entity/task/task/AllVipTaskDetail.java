/*
 * Gson-mapped detail of a VIP task: the payload type given to BaseEntity is DataEntity, which
 * carries display texts, tips, steps and guides, an expiry countdown, the App to download or open,
 * and the user-restriction code. Its collectImages and collectTexts lists hold CollectEntity input
 * items; the setters on those items store what the user enters, the upload results, a local index
 * and an SMS code timer next to the server-sent example, field and name. Helper predicates turn
 * raw int and string codes into booleans for the caller.
 */
package com.calvilio.biz.entity.task.task;

import com.google.gson.annotations.SerializedName;
import com.calvilio.biz.entity.BaseEntity;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * With callSuper = true, equals and hashCode also compare the fields inherited from BaseEntity,
 * not just this class's own state.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class AllVipTaskDetail extends BaseEntity<AllVipTaskDetail.DataEntity> implements Serializable {

    /**
     * 用户收集信息输入项
     */
    @Getter
    @EqualsAndHashCode
    @ToString
    public static class CollectEntity {
        @SerializedName("example")
        String example;
        @SerializedName("field")
        String field;
        @SerializedName("name")
        String name;
        @SerializedName("id")
        int id;
        @Setter
        @SerializedName("value")
        String value;
        @Setter
        @SerializedName("uploadValue")
        String uploadValue;
        @Setter
        @SerializedName("uploadCode")
        String uploadCode;
        @Setter
        @SerializedName("localIndex")
        int localIndex;
        /**
         * The field initializer makes the timer start at 0 when an instance is built with new.
         */
        @Setter
        @SerializedName("smsCodeTimer")
        int smsCodeTimer = 0;

        /**
         * The match ignores case, so "PHONE" counts as a phone field; a null field gives false, as
         * equalsIgnoreCase does for null.
         */
        public boolean isPhoneField() {
            return "phone".equalsIgnoreCase(field);
        }

        public boolean isSmsCodeField() {
            return "smsCode".equalsIgnoreCase(field);
        }
    }

    @Getter
    @EqualsAndHashCode
    @ToString
    public static class App {
        /**
         * url address type, 0 download, 1 link
         */
        public static final int TYPE_DOWNLOAD = 0;
        public static final int TYPE_LINK = 1;
        @SerializedName("downloadUrl")
        String downloadUrl;
        @SerializedName("pkg")
        String pkg;
        @SerializedName("name")
        String name;
        @SerializedName("pkgMd5")
        String pkgMd5;
        @SerializedName("downloadUrlType")
        int downloadUrlType;

        /**
         * A downloadUrlType outside 0 and 1 makes both isLinkPage and isDownload false, so callers
         * cannot treat one as the negation of the other.
         */
        public boolean isLinkPage() {
            return TYPE_LINK == downloadUrlType;
        }

        public boolean isDownload() {
            return downloadUrlType == TYPE_DOWNLOAD;
        }
    }

    @Getter
    @EqualsAndHashCode
    @ToString
    public static class DataEntity {

        @SerializedName("title")
        String title;
        @SerializedName("tips")
        List<String> tips;
        @SerializedName("steps")
        List<String> steps;
        @SerializedName("rewardText")
        String rewardText;
        @SerializedName("incomeTip")
        String incomeTip;
        @SerializedName("id")
        int id;
        @SerializedName("icon")
        String icon;
        @SerializedName("guides")
        List<String> guides;
        /**
         * This is the only DataEntity field with a setter, so code outside the class can update
         * the countdown value after parsing.
         */
        @Setter
        @SerializedName("expireCountdown")
        int expireCountdown;
        /**
         * Both collect lists are null, not empty, when their keys are missing from the JSON.
         */
        @SerializedName("collectImages")
        List<CollectEntity> collectImages;
        @SerializedName("collectTexts")
        List<CollectEntity> collectTexts;
        @SerializedName("app")
        App app;
        @SerializedName("targetAppSource")
        public int targetAppSource;
        @SerializedName("targetUserNewOld")
        /* 0 not limit, 1 new user limit, 2 old user limit */
        public int targetUserNewOld;

        /**
         * The three predicates test exact values 0, 1 and 2; any other code, for example 3, makes
         * all three return false.
         */
        public boolean isNotLimitUser() {
            return targetUserNewOld == 0;
        }

        public boolean isMustNewUserLimit() {
            return 1 == targetUserNewOld;
        }

        public boolean isMustOldUserLimit() {
            return 2 == targetUserNewOld;
        }
    }
}
