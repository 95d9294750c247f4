/*
 * A checked exception that carries only a message, with no cause attached.
 */
package com.welrinix.vanthinkstudent.exception;

public class ServiceException extends Exception {

    private static final long serialVersionUID = 8900355314801274878L;

    public ServiceException(String msg) {
        super(msg);
    }

}
