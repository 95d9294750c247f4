/*
 * Contract a presenter needs from its fragment: the injected dependencies bundled in a
 * DataProvider, the presenter itself, and starting and stopping the audio animation that playback
 * callbacks drive.
 */
package com.welrinix.vanthinkstudent.ui.exercise.base.fragment;

import androidx.annotation.NonNull;

import com.welrinix.vanthinkstudent.base.FragmentView;
import com.welrinix.vanthinkstudent.bean.exercise.DataProvider;
import com.welrinix.vanthinkstudent.audio.AudioResource;

public interface ExerciseView extends FragmentView, AudioResource {
    DataProvider getDataProvider();

    @NonNull
    ExercisePresenter getPresenter();

    void playAudioAnimation();

    void stopAudioAnimation();
}
