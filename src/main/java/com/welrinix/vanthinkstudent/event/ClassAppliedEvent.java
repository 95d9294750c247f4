package com.welrinix.vanthinkstudent.event;

import com.welrinix.vanthinkstudent.bean.jaldera.ClassDetailBean;

/**
 * Posted when the student has applied to join a class; the class list adds it.
 */
public class ClassAppliedEvent {
    public final ClassDetailBean classDetail;

    public ClassAppliedEvent(ClassDetailBean classDetail) {
        this.classDetail = classDetail;
    }

    public ClassDetailBean getClassDetail() {
        return classDetail;
    }
}
