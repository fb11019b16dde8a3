/*
 * Holds the details of an app-download task as Gson reads them from JSON, wrapped in BaseEntity
 * with DataEntity as its payload type. Lombok generates the accessors, and equals and hashCode
 * also compare state inherited from BaseEntity.
 */
package com.calvilio.biz.entity.task.task;

import com.google.gson.annotations.SerializedName;
import com.calvilio.biz.entity.BaseEntity;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 描述 : 下载应用任务详情
 */

@Data
@EqualsAndHashCode(callSuper = true)
public class DownloadTaskDetail extends BaseEntity<DownloadTaskDetail.DataEntity> implements Serializable {
    /**
     * Each SerializedName fixes the JSON key, so renaming a Java field keeps the wire format,
     * while changing an annotation value stops that key from being read.
     */
    @Data
    public static class DataEntity implements Serializable {

        @SerializedName("appPkgMd5")
        String appPkgMd5;
        @SerializedName("appDownloadUrl")
        String appDownloadUrl;
        @SerializedName("appName")
        String appName;
        @SerializedName("appPkg")
        String appPkg;
        /**
         * Read as a plain JSON number; its display string arrives separately in appUseTimeText, so
         * neither is derived from the other here.
         */
        @SerializedName("appUseTime")
        int appUseTime;
        @SerializedName("appUseTimeText")
        String appUseTimeText;
        @SerializedName("expireCountdown")
        int expireCountdown;
        @SerializedName("icon")
        String icon;
        @SerializedName("id")
        int id;
        @SerializedName("instructions")
        String instructions;
        @SerializedName("retainRewardText")
        String retainRewardText;
        @SerializedName("rewardText")
        String rewardText;
        @SerializedName("reward")
        int reward;
        @SerializedName("rewardTimeText")
        String rewardTimeText;
        @SerializedName("summary")
        String summary;
        @SerializedName("title")
        String title;


        public void setAppPkg(String appPkg) {
            this.appPkg = appPkg;
        }

        public void setAppPkgMd5(String appPkgMd5) {
            this.appPkgMd5 = appPkgMd5;
        }

        public void setAppUseTime(int appUseTime) {
            this.appUseTime = appUseTime;
        }

        public void setExpireCountdown(int expireCountdown) {
            this.expireCountdown = expireCountdown;
        }

        public void setId(int id) {
            this.id = id;
        }

    }
}
