/*
 * Places the upload repository and event bus into AllWordTestActivity's package-private fields.
 * submitResults uses both: the repository to upload and the bus for the refresh event.
 */
package com.welrinix.vanthinkstudent.ui.wordbook.all;

import com.welrinix.vanthinkstudent.repository.ExerciseRepository;
import com.welrinix.vanthinkstudent.rx.RxBus;

public final class AllWordTestActivityInjector {

    public static void injectRepository(AllWordTestActivity instance, ExerciseRepository uploadRepository) {
        instance.uploadRepository = uploadRepository;
    }

    public static void injectEventBus(AllWordTestActivity instance, RxBus eventBus) {
        instance.eventBus = eventBus;
    }
}
