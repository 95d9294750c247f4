package com.welrinix.vanthinkstudent.base;

/**
 * A screen that can show a short message to the user.
 */
public interface MessageHost {
    void showMessage(String message);
}
