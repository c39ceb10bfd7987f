/*
 * Turns the string map returned by the payment call into three fields that are read through
 * getters.
 */
package com.ixronix.pm.paylib.alipay;

import android.text.TextUtils;

import java.util.Map;

/**
 * The reply of PayTask.payV2: resultStatus (9000 paid, 8000 processing, 4000 failed, 5000 repeated,
 * 6001 cancelled, 6002 network error, 6004 unknown), the signed result and a memo.
 */
public class PayResult {
    private String resultStatus;
    private String result;
    private String memo;

    /**
     * A null map leaves every field null. A missing key leaves its field null, and keys other than
     * the three known ones are ignored.
     */
    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        for (String key : rawResult.keySet()) {
            if (TextUtils.equals(key, "resultStatus")) {
                resultStatus = rawResult.get(key);
            } else if (TextUtils.equals(key, "result")) {
                result = rawResult.get(key);
            } else if (TextUtils.equals(key, "memo")) {
                memo = rawResult.get(key);
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }

    @Override
    public String toString() {
        // Prints the fields in the order status, memo, result, each wrapped in braces. A null
        // field prints as "null", because string concatenation does that.
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}
