// Stand-in for com.iflytek.cloud.RecognizerResult (iFlytek MSC speech SDK, served in no version here).
package com.iflytek.cloud;

/** One piece of a recognition result, as the JSON text the engine gives. */
public class RecognizerResult {
    private final String resultString;

    public RecognizerResult(String resultString) {
        this.resultString = resultString;
    }

    public String getResultString() {
        return resultString;
    }
}
