// Stand-in for com.iflytek.cloud.ErrorCode (iFlytek MSC speech SDK, served in no version here).
package com.iflytek.cloud;

public class ErrorCode {
    public static final int SUCCESS = 0;
    /** No speech was heard in the session. */
    public static final int MSP_ERROR_NO_DATA = 10118;

    private ErrorCode() {
    }
}
