/*
 * Wraps the response to accepting a task, whose payload carries only the userTaskId that Gson
 * reads from JSON.
 */
package com.calvilio.biz.entity.task.task;

import com.google.gson.annotations.SerializedName;
import com.calvilio.biz.entity.BaseEntity;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 描述 :接受任务
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class ReceiveTask extends BaseEntity<ReceiveTask.DataEntity> implements Serializable {
    @Data
    public static class DataEntity implements Serializable {

        @SerializedName("userTaskId")
        public int userTaskId;


        public void setUserTaskId(int userTaskId) {
            this.userTaskId = userTaskId;
        }

        public int getUserTaskId() {
            return userTaskId;
        }
    }
}
