/*
 * Models an account balance response in which BaseEntity wraps a DataEntity whose fields Gson
 * fills from the JSON keys named in each @SerializedName. Each amount arrives as a float next to a
 * separately sent text field, and the getters return both exactly as received, never formatting or
 * deriving one from the other.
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
public class AllAccountBalance extends BaseEntity<AllAccountBalance.DataEntity> implements Serializable {
    @EqualsAndHashCode
    @ToString
    public class DataEntity {
        @SerializedName("balance")
        float balance; // 余额
        @SerializedName("balanceText")
        String balanceText; // 余额（展示）
        @SerializedName("gold")
        float gold; // 积分
        @SerializedName("goldText")
        String goldText; // 积分（展示）
        @SerializedName("waitInAmount")
        float waitInAmount; // 待入账
        @SerializedName("waitInAmountText")
        String waitInAmountText; // 待入账（展示）
        @SerializedName("goldToBalanceRateText")
        String goldToBalanceRateText; // 积分比例（展示）
        @SerializedName("goldToBalanceRateDateText")
        String goldToBalanceRateDateText; // 积分比例 - 生效日期（展示）

        public float getBalance() {
            return balance;
        }

        public String getBalanceText() {
            return balanceText;
        }

        public float getGold() {
            return gold;
        }

        public String getGoldText() {
            return goldText;
        }

        public float getWaitInAmount() {
            return waitInAmount;
        }

        public String getWaitInAmountText() {
            return waitInAmountText;
        }

        public String getGoldToBalanceRateText() {
            return goldToBalanceRateText;
        }

        public String getGoldToBalanceRateDateText() {
            return goldToBalanceRateDateText;
        }
    }
}
