package com.welrinix.vanthinkstudent.rx;

import io.reactivex.Observable;

/**
 * Carries events from posters to the listeners of each event class.
 */
public interface EventBus {
    void post(Object event);

    <T> Observable<T> toObservable(Class<T> type);
}
