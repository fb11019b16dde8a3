/*
 * Models a client environment response in which BaseEntity wraps a DataEntity of three strings,
 * contactUrl, shengQianUrl and memberRule, which Gson fills from the matching JSON keys.
 * DataEntity has getters only and returns each value unchanged, or null when its key is missing.
 */
package com.calvilio.biz.entity.task.task;

import com.google.gson.annotations.SerializedName;
import com.calvilio.biz.entity.BaseEntity;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@EqualsAndHashCode(callSuper = true)
@Data
public class AllClientEnv extends BaseEntity<AllClientEnv.DataEntity> implements Serializable {

    @EqualsAndHashCode
    @ToString
    public static class DataEntity {
        @SerializedName("contactUrl")
        String contactUrl;
        @SerializedName("shengQianUrl")
        String shengQianUrl;
        @SerializedName("memberRule")
        String memberRule;

        public String getContactUrl() {
            return contactUrl;
        }

        public String getShengQianUrl() {
            return shengQianUrl;
        }

        public String getMemberRule() {
            return memberRule;
        }
    }
}
