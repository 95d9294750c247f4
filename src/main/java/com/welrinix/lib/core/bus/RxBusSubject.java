/*
 * Wraps one serialized PublishSubject, so posts from several threads reach observers one at a
 * time.
 */
package com.welrinix.lib.core.bus;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * 根据传递的 eventType 类型返回特定类型(eventType)的 被观察者
 */

class RxBusSubject {
    private final Subject<Object> bus = PublishSubject.<Object>create().toSerialized();

    void post(Object o) {
        bus.onNext(o);
    }

    <T> Observable<T> observe(Class<T> eventType) {
        // ofType filters with an instance check, so subscribers also receive subclasses. Only
        // events posted after subscribing arrive.
        return bus.ofType(eventType);
    }
}
