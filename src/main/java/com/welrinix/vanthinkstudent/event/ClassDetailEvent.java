package com.welrinix.vanthinkstudent.event;

import com.welrinix.vanthinkstudent.bean.jaldera.ClassDetailBean;

/**
 * Posted when a class has been left; the class list removes it.
 */
public class ClassDetailEvent {
    public final ClassDetailBean classDetail;

    public ClassDetailEvent(ClassDetailBean classDetail) {
        this.classDetail = classDetail;
    }
}
