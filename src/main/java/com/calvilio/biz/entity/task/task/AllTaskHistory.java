/*
 * Gson-mapped response for a user's task history: the payload type given to BaseEntity is
 * DataEntity, which wraps a list of History records, each with display texts, an id, a numeric
 * status and a task type. Callers read the records through getList and the getters, and ask
 * isClose whether a record's status marks it as closed.
 */
package com.calvilio.biz.entity.task.task;

import com.google.gson.annotations.SerializedName;
import com.calvilio.biz.entity.BaseEntity;

import java.io.Serializable;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.ToString;

public class AllTaskHistory extends BaseEntity<AllTaskHistory.DataEntity> implements Serializable {

    /**
     * Lombok builds equals, hashCode and toString from all nine mapped fields, so two records
     * count as equal only when every field matches.
     */
    @EqualsAndHashCode
    @ToString
    public static class History implements Serializable {

        @SerializedName("desc")
        String desc;
        @SerializedName("icon")
        String icon;
        @SerializedName("id")
        int id;
        @SerializedName("receiveTimeText")
        String receiveTimeText;
        @SerializedName("remark")
        String remark;
        @SerializedName("status")
        int status;
        @SerializedName("statusText")
        String statusText;
        @SerializedName("title")
        String title;
        @SerializedName("taskType")
        int taskType;

        public String getDesc() {
            return desc;
        }

        public String getIcon() {
            return icon;
        }

        public int getId() {
            return id;
        }

        public String getReceiveTimeText() {
            return receiveTimeText;
        }

        public String getRemark() {
            return remark;
        }

        public int getStatus() {
            return status;
        }

        public String getStatusText() {
            return statusText;
        }

        public String getTitle() {
            return title;
        }
        public int getTaskType() {
            return taskType;
        }

        /**
         * 任务是否关闭
         */
        public boolean isClose() {
            // Only the exact status code 8 returns true; any other code, including the default 0
            // that an int field keeps when "status" is absent from the JSON, returns false.
            return 8 == status;
        }
    }

    @EqualsAndHashCode
    @ToString
    public static class DataEntity implements Serializable {
        public List<History> getList() {
            return list;
        }

        /**
         * This stays null when the JSON has no "list" key, and getList hands back this same list,
         * so changes a caller makes to it also change the entity.
         */
        @SerializedName("list")
        public List<History> list;
    }
}
