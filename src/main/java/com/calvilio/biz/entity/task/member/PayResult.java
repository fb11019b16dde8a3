/*
 * Copies the three entries of the payment answer into read-only fields with Lombok getters.
 */
package com.calvilio.biz.entity.task.member;

import java.util.Map;

import lombok.Getter;
import lombok.ToString;

/**
 * What the Alipay SDK's payV2 answers: resultStatus (9000 paid, 6001 cancelled, 6002 network
 * error, ...), result and memo. It is sent on to the server as JSON.
 */
@Getter
@ToString
public class PayResult {

    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(Map<String, String> rawResult) {
        // A null map leaves all three fields null.
        if (rawResult == null) {
            return;
        }
        // A missing key also gives null; the values stay as the SDK's strings and are not parsed.
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
    }
}
