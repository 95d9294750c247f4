package com.welrinix.vanthinkstudent.exception;

public class ServiceException2 extends Exception {

    private static final long serialVersionUID = 8900355314801274878L;

    public ServiceException2(String msg) {
        super(msg);
    }

}
