package com.welrinix.vanthinkstudent.audio.fragment;

import com.welrinix.vanthinkstudent.base.FragmentInjectableActivity;

/**
 * base exercise fragment.
 */

public abstract class ExerciseFragment extends FragmentInjectableActivity
    implements ExerciseProvider, ExerciseListenerRegistry, ExerciseListenerUnregistry {

}
