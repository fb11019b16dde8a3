/*
 * Models a list of submitted tasks under review, in which BaseEntity wraps a DataEntity holding
 * AuditTask items that Gson fills from the keys in @SerializedName. Each AuditTask exposes its
 * fields through plain getters and turns the numeric auditStatus into three boolean checks, so
 * callers can test the state without comparing raw codes.
 */
package com.calvilio.biz.entity.task.task;

import com.google.gson.annotations.SerializedName;
import com.calvilio.biz.entity.BaseEntity;

import java.io.Serializable;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

public class AllAuditTasks extends BaseEntity<AllAuditTasks.DataEntity> implements Serializable {

    @Getter
    @EqualsAndHashCode
    @ToString
    public static class DataEntity implements Serializable {
        @SerializedName("list")
        public List<AuditTask> list;
    }

    @EqualsAndHashCode
    @ToString
    public static class AuditTask implements Serializable {
        @SerializedName("auditRemark")
        String auditRemark;
        /**
         * Only 1, 2 and 3 are recognised below; any other value, including the 0 left when the key
         * is absent, makes isAuditing, isSuccess and isFail all return false.
         */
        @SerializedName("auditStatus")
        int auditStatus;
        @SerializedName("auditStatusText")
        String auditStatusText;
        @SerializedName("icon")
        String icon;
        @SerializedName("id")
        int id;
        @SerializedName("rewardText")
        String rewardText;
        @SerializedName("submitTimeText")
        String submitTimeText;
        @SerializedName("title")
        String title;

        public String getAuditRemark() {
            return auditRemark;
        }

        public int getAuditStatus() {
            return auditStatus;
        }

        public String getAuditStatusText() {
            return auditStatusText;
        }

        public String getIcon() {
            return icon;
        }

        public int getId() {
            return id;
        }

        public String getRewardText() {
            return rewardText;
        }

        public String getSubmitTimeText() {
            return submitTimeText;
        }

        public String getTitle() {
            return title;
        }

        public boolean isSuccess() {
            return 2 == auditStatus;
        }

        public boolean isFail() {
            return 3 == auditStatus;
        }

        public boolean isAuditing() {
            return 1 == auditStatus;
        }
    }


}
