package com.welrinix.vanthinkstudent.rx;

import e.a.g_2;

/**
 * All event types share one subject. Each listener asks for the class it wants.
 */
public class RxBus {
    private final e.a.v.b_2<Object> subject = e.a.v.a.h();

    public void post(Object event) {
        subject.a(event);
    }

    public <T> g_2<T> toObservable(Class<T> type) {
        return subject.b(type);
    }
}
