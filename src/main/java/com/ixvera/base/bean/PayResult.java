/*
 * Reads two entries of a payment result map into fields.
 */
package com.ixvera.base.bean;

import java.util.Map;

/**
 * The result map the Alipay SDK's payV2 answers: resultStatus ("9000" = paid), result and memo.
 */
public class PayResult {
    private String resultStatus;
    private String result;

    public PayResult(Map<String, String> rawResult) {
        // A null map leaves both fields null; an absent key likewise makes its getter return null.
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
