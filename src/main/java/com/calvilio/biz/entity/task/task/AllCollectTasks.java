package com.calvilio.biz.entity.task.task;

import com.google.gson.annotations.SerializedName;
import com.calvilio.biz.entity.BaseEntity;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@EqualsAndHashCode(callSuper = true)
@Data
public class AllCollectTasks extends BaseEntity<AllCollectTasks.DataEntity> implements Serializable {

    @Getter
    @EqualsAndHashCode
    @ToString
    public static class DataEntity implements Serializable {
        @SerializedName("audit")
        public List<CollectDownloadTask> audit;
        @SerializedName("ing")
        public List<CollectDownloadTask> ing;
        @SerializedName("todo")
        public List<CollectDownloadTask> todo;
    }

    @EqualsAndHashCode(callSuper = true)
    @ToString
    public static class CollectDownloadTask extends AllDownloadTasks.TrialDownloadTask implements Serializable {

        @SerializedName("targetAppSource")
        public int targetAppSource;
        /**
         * The values 0, 1 and 2 select the three checks below; any other value makes all three
         * return false.
         */
        @SerializedName("targetUserNewOld")
        public int targetUserNewOld;

        public int getTargetAppSource() {
            return targetAppSource;
        }

        public int getTargetUserNewOld() {
            return targetUserNewOld;
        }

        // 不限用户
        public boolean isNotLimitUser() {
            return targetUserNewOld == 0;
        }

        // 新用户 - 必须为新用户限制
        public boolean isMustNewUserLimit() {
            return 1 == targetUserNewOld;
        }

        // 老用户 - 必须为老用户限制
        public boolean isMustOldUserLimit() {
            return 2 == targetUserNewOld;
        }
    }
}
