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
public class AllDownloadTasks extends BaseEntity<AllDownloadTasks.DataEntity> implements Serializable {

    @EqualsAndHashCode
    @Getter
    @ToString
    public static class DataEntity implements Serializable {
        @SerializedName("retain")
        public List<TrialDownloadTask> retain;
        @SerializedName("ing")
        public List<TrialDownloadTask> ing;
        @SerializedName("todo")
        public List<TrialDownloadTask> todo;
    }

    @EqualsAndHashCode
    @Getter
    @ToString
    public static class TrialDownloadTask implements Serializable {
        /**
         * countdown is the only field with a generated setter, so callers can update it after
         * parsing.
         */
        @Setter
        @SerializedName("countdown")
        public int countdown;

        @SerializedName("id")
        public int id;

        @SerializedName("desc")
        public String desc;

        @SerializedName("icon")
        public String icon;

        @SerializedName("memberRewardText")
        public String memberRewardText;

        @SerializedName("rewardText")
        public String rewardText;

        @SerializedName("title")
        public String title;

        @SerializedName("appPkg")
        public String appPkg;

        @SerializedName(value = "appPkgMd5")
        String appPkgMd5;

        @SerializedName(value = "nonMemberExperience")
        int nonMemberExperience;

        /**
         * True only when the raw value is exactly 1. A value of 0 or 2 gives false, and so does a
         * missing key, which leaves the int at 0.
         */
        public boolean isNonMemberExperience() {
            return 1 == nonMemberExperience;
        }
    }
}
