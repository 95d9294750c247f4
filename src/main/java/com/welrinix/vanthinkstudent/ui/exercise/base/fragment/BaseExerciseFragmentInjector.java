/*
 * Static setters that write the fragment's injected fields from outside the class; being in the
 * same package lets them reach the package-private rxBus. All of them must run before the
 * presenter is created, because the presenter copies these values once, in its constructor.
 */
package com.welrinix.vanthinkstudent.ui.exercise.base.fragment;

import com.welrinix.vanthinkstudent.audio.fragment.ExerciseListenerRegistry;
import com.welrinix.vanthinkstudent.audio.fragment.ExerciseListenerUnregistry;
import com.welrinix.vanthinkstudent.audio.fragment.ExerciseProvider;
import com.welrinix.vanthinkstudent.rx.RxBus;

public final class BaseExerciseFragmentInjector {
    public static void setFlowControl(BaseExerciseFragment target, ExerciseListenerRegistry flowControl) {
        target.flowControl = flowControl;
    }

    public static void setContentProvider(BaseExerciseFragment target, ExerciseProvider contentProvider) {
        target.contentProvider = contentProvider;
    }

    public static void setResultObserver(BaseExerciseFragment target, ExerciseListenerUnregistry resultObserver) {
        target.resultObserver = resultObserver;
    }

    public static void setIndex(BaseExerciseFragment target, int index) {
        target.index = index;
    }

    public static void setRxBus(BaseExerciseFragment target, RxBus rxBus) {
        target.rxBus = rxBus;
    }
}
