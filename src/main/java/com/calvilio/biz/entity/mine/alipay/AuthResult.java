/*
 * Parses the raw map once, in the constructor, into read-only fields with Lombok getters. The
 * three top-level entries are copied as they are. The result string is split on & and then on the
 * first = of each piece, and only three keys are kept.
 */
package com.calvilio.biz.entity.mine.alipay;

import android.text.TextUtils;

import java.util.Map;

import lombok.Getter;
import lombok.ToString;

/**
 * What the Alipay SDK's authV2 answers: resultStatus and memo, and a result string of the form
 * key=value&key=value holding result_code, auth_code and user_id.
 */
@Getter
@ToString
public class AuthResult {

    private String resultStatus;
    private String result;
    private String memo;
    private String resultCode;
    private String authCode;
    private String userId;

    /**
     * @param removeBrackets strip the quotes that wrap each value of the result string
     */
    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        // A null map leaves every field null instead of failing.
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
        // When result is empty or missing, the three parsed fields stay null.
        if (TextUtils.isEmpty(result)) {
            return;
        }
        for (String pair : result.split("&")) {
            // Only the first = splits a piece, so a value may itself contain =; a piece with no =
            // is skipped.
            int eq = pair.indexOf('=');
            if (eq < 0) {
                continue;
            }
            String key = pair.substring(0, eq);
            String value = pair.substring(eq + 1);
            // With removeBrackets, a value wrapped in double quotes loses them, while a lone quote
            // character stays because the length must be at least 2.
            if (removeBrackets && value.length() >= 2 && value.startsWith("\"") && value.endsWith("\"")) {
                value = value.substring(1, value.length() - 1);
            }
            // Unknown keys are ignored, and a repeated key keeps its last value.
            if ("result_code".equals(key)) {
                resultCode = value;
            } else if ("auth_code".equals(key)) {
                authCode = value;
            } else if ("user_id".equals(key)) {
                userId = value;
            }
        }
    }
}
