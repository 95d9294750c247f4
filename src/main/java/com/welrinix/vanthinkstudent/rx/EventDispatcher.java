package com.welrinix.vanthinkstudent.rx;

/**
 * Hands an event to everyone listening for its class.
 */
public interface EventDispatcher {
    void post(Object event);
}
