/*
 * Setters that place the repository and event bus into AllWordActivity's package-private fields.
 * Saving on back needs the repository, and toggling the language needs the bus.
 */
package com.welrinix.vanthinkstudent.ui.wordbook.all;

import com.welrinix.vanthinkstudent.repository.ExerciseRepository;
import com.welrinix.vanthinkstudent.rx.RxBus;

public final class AllWordActivityInjector {

    public static void injectRepository(AllWordActivity instance, ExerciseRepository repository) {
        instance.wordbookRepository = repository;
    }

    public static void injectEventBus(AllWordActivity instance, RxBus rxBus) {
        instance.eventBus = rxBus;
    }
}
