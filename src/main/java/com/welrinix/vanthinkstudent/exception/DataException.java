/*
 * Checked exception that carries only a caller-supplied message.
 */
package com.welrinix.vanthinkstudent.exception;

public class DataException extends Exception {

  private static final long serialVersionUID = 6860708632120780275L;

  public DataException(String msg) {
    super(msg);
  }
}
