/*
 * Gson model of retention-task details. DataEntity carries a total reward as a number and as text,
 * plus a list of RetainDetail entries, one per app. Each entry's integer status is read through
 * four predicates: 0 not available, 1 available when timer, 2 available, 3 finished.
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

@EqualsAndHashCode(callSuper = true)
@Data
public class AllRetainDetail extends BaseEntity<AllRetainDetail.DataEntity> implements Serializable {

    @EqualsAndHashCode
    @Getter
    @ToString
    public static class DataEntity implements Serializable {
        /**
         * rewardGold and rewardGoldText are parsed independently, and nothing here keeps them
         * consistent.
         */
        @SerializedName("rewardGold")
        int rewardGold;
        @SerializedName("rewardGoldText")
        String rewardGoldText;
        @SerializedName("list")
        List<RetainDetail> list;
    }

    @EqualsAndHashCode
    @Getter
    @ToString
    public static class RetainDetail implements Serializable {

        @SerializedName("appIcon")
        String appIcon;
        @SerializedName("appName")
        String appName;
        /**
         * Only appPkg, id, startCountdown, status, useTime and appPkgMd5 get setters. Name, icon,
         * reward and the text fields are read-only after parsing.
         */
        @Setter
        @SerializedName("appPkg")
        String appPkg;
        @Setter
        @SerializedName("id")
        int id;
        @SerializedName("reward")
        int reward;
        @SerializedName("rewardText")
        String rewardText;
        @Setter
        @SerializedName("startCountdown")
        int startCountdown;
        @Setter
        @SerializedName("status")
        int status;
        @Setter
        @SerializedName("useTime")
        int useTime;
        @SerializedName("useTimeText")
        String useTimeText;
        @Setter
        @SerializedName("appPkgMd5")
        String appPkgMd5;

        /**
         * Each predicate tests one exact value, so a status outside 0 to 3 makes all four return
         * false. A missing status parses as 0 and reads as not available.
         */
        public boolean isFinished() {
            return 3 == status;
        }

        /**
         * After this call, isFinished returns true and the other three predicates return false.
         */
        public void setFinishedStatus() {
            this.status = 3;
        }

        public boolean isAvailable() {
            return 2 == status;
        }

        /**
         * Status 1 is kept apart from 2, so isAvailable stays false while this returns true.
         */
        public boolean isAvailableWhenTimer() {
            return 1 == status;
        }

        public boolean isNotAvailable() {
            return 0 == status;
        }
    }

}
