package com.welrinix.vanthinkstudent.base;

/**
 * Base Presenter
 */

public interface Subscribable {

    /**
     * Starts the subscriptions of the presenter.
     */
    void subscribe();
}
