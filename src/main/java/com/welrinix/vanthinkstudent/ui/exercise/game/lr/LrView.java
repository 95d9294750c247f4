/*
 * Callbacks LrPresenter drives to render the read-aloud exercise: enabling the record, play and
 * commit buttons, switching the record button status, showing volume, hints and server scores.
 * isHintShown is the only query, read by toggleRecord to choose between the hint tip and the
 * permission request.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.lr;

import com.welrinix.vanthinkstudent.bean.exercise.VoiceVerificationBean;
import com.welrinix.vanthinkstudent.bean.exercise.game.LrExerciseBean;
import com.welrinix.vanthinkstudent.ui.exercise.base.fragment.ExerciseView;
import com.welrinix.vanthinkstudent.widget.StatusFloatingActionButton;

public interface LrView extends ExerciseView {


    void resetView();

    void setRecordEnabled(boolean enable);

    void showExercise(LrExerciseBean exerciseBean);

    void showRecording();

    void setCommitEnabled(boolean enable);

    void showVerification(VoiceVerificationBean verificationBean);


    void setVolume(float volume);

    void setPlayEnabled(boolean enable);

    void onPlayError();

    void setStatus(StatusFloatingActionButton.RecordStatus record);

    void onPlayEnd();

    boolean isHintShown();

    void showRecordHint();

    void showHintTip();

    void hideProgress();
}
