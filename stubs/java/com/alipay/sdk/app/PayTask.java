// Stand-in for com.alipay.sdk.app.PayTask (Alipay SDK, served in no version here). A payment stand-in:
// no payment is made, so payV2 answers "6001" (cancelled by the user), unpaid. Only a test's own
// call to setResult may make it answer otherwise.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static String resultStatus = "6001";
    private static String result = "";

    public PayTask(Activity activity) {
    }

    /** For tests: the status and result body that the next payV2 calls answer. */
    public static synchronized void setResult(String status, String body) {
        resultStatus = status;
        result = body;
    }

    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> answer = new HashMap<>();
        synchronized (PayTask.class) {
            answer.put("resultStatus", resultStatus);
            answer.put("result", result);
        }
        answer.put("memo", "");
        return answer;
    }
}
