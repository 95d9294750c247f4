package com.welrinix.vanthinkstudent.rx;

/**
 * Hands an event to everyone listening for its class.
 */
public interface EventPoster {
    void post(Object event);
}
