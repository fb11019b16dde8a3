/*
 * Models an invitation summary of today's income, total income and invitee count, each sent both
 * as a float and as preformatted text, which Gson deserializes into the BaseEntity payload.
 */
package com.calvilio.biz.entity.task.task;

import com.google.gson.annotations.SerializedName;
import com.calvilio.biz.entity.BaseEntity;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 描述 :邀请概览
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class InviteOverview extends BaseEntity<InviteOverview.DataEntity> implements Serializable {
    @Data
    public static class DataEntity implements Serializable {

        @SerializedName("inviteTodayIncome")
        public float inviteTodayIncome;
        @SerializedName("inviteTodayIncomeText")
        public String inviteTodayIncomeText;
        @SerializedName("inviteTotalIncome")
        public float inviteTotalIncome;
        @SerializedName("inviteTotalIncomeText")
        public String inviteTotalIncomeText;
        /**
         * Typed float, so an integer JSON value such as 3 is parsed as 3.0.
         */
        @SerializedName("invitees")
        public float invitees;
        @SerializedName("inviteesText")
        public String inviteesText;
    }
}
