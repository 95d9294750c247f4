/*
 * Checked exception that carries a caller-supplied message and nothing more.
 */
package com.welrinix.vanthinkstudent.exception;

public class ResponseException extends Exception {

    private static final long serialVersionUID = -8440323797647296026L;

    public ResponseException(String msg) {
        super(msg);
    }
}
