/*
 * Checked exception that wraps a caller-supplied message and adds no other state.
 */
package com.welrinix.vanthinkstudent.exception;

public class TokenException extends Exception {

    private static final long serialVersionUID = -8949197787490190000L;

    public TokenException(String msg) {
        super(msg);
    }
}
