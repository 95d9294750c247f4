/*
 * Checked exception that pairs a message with a numeric code, which callers read from the public
 * code field.
 */
package com.welrinix.vanthinkstudent.exception;

public class ErrorCodeException extends Exception {

    private static final long serialVersionUID = -4778098838036153000L;

    public int code;

    public ErrorCodeException(int code, String msg) {
        super(msg);
        this.code = code;
    }
}
