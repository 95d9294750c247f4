/*
 * Process-wide event bus: post hands any object to one shared RxBusSubject, and toObservable
 * returns a stream that carries only events of one class.
 */
package com.welrinix.lib.core.bus;

import io.reactivex.Observable;

public class RxBus {

    private RxBusSubject bus;


    private RxBus() {
        bus = new RxBusSubject();
    }

    //线程安全的单例模式
    private static class RxBusHolder {
        static RxBus INSTANCE = new RxBus();
    }

    public static RxBus getInstance() {
        return RxBusHolder.INSTANCE;
    }


    // 提供了一个新的事件
    public void post(Object o) {
        bus.post(o);
    }

    //根据传递的 eventType 类型返回特定类型(eventType)的 被观察者
    public <T> Observable<T> toObservable(Class<T> eventType) {
        return bus.observe(eventType);
    }
}
