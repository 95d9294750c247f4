/*
 * Publishes events through one PublishSubject. toObservable filters events by type, and
 * subscribers get only the events posted after they subscribe.
 */
package com.welrinix.vanthinkstudent.rx;

import io.reactivex.Observable;

public class RxBus implements EventBus, EventPoster, EventDispatcher {
    private final io.reactivex.subjects.Subject<Object> subject = io.reactivex.subjects.PublishSubject.create();

    public void post(Object event) {
        subject.onNext(event);
    }

    public <T> Observable<T> toObservable(Class<T> type) {
        return subject.ofType(type);
    }
}
