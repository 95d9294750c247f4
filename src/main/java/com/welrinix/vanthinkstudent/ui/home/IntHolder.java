/*
 * Mutable box holding one public int that callers read and overwrite directly.
 */
package com.welrinix.vanthinkstudent.ui.home;

public class IntHolder {
    public int value;

    public IntHolder(int value) {
        this.value = value;
    }
}
