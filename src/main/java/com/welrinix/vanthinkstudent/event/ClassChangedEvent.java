package com.welrinix.vanthinkstudent.event;

import com.welrinix.vanthinkstudent.bean.jaldera.ClassDetailBean;

/**
 * Posted when a class has been joined; the class list reloads that class.
 */
public class ClassChangedEvent {
    public final int classId;

    public ClassChangedEvent(ClassDetailBean classDetail) {
        this.classId = classDetail.classId;
    }
}
