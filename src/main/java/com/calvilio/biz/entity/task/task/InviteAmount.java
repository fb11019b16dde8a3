/*
 * Carries an invitation reward entry, parsed by Gson into the BaseEntity payload, with Lombok
 * supplying accessors and an equals and hashCode that include the superclass.
 */
package com.calvilio.biz.entity.task.task;

import com.google.gson.annotations.SerializedName;
import com.calvilio.biz.entity.BaseEntity;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class InviteAmount extends BaseEntity<InviteAmount.DataEntity> implements Serializable {
    @Data
    public static class DataEntity implements Serializable {

        /**
         * Public, so callers may read it directly as well as through the generated getter;
         * perIncomeText is a separate display string.
         */
        @SerializedName("perIncome")
        public int perIncome;
        @SerializedName("perIncomeText")
        String perIncomeText;
        @SerializedName("title")
        String title;
        @SerializedName("link")
        String link;
        @SerializedName("icon")
        String icon;
        @SerializedName("desc")
        String desc;

    }
}
