package com.welrinix.vanthinkstudent.event;

import com.welrinix.vanthinkstudent.bean.jaldera.ClassDetailBean;

/**
 * Posted when the student has quit a class; the class list drops it.
 */
public class ClassRemovedEvent {
    public final ClassDetailBean classDetail;

    public ClassRemovedEvent(ClassDetailBean classDetail) {
        this.classDetail = classDetail;
    }

    public ClassDetailBean getClassDetail() {
        return classDetail;
    }
}
