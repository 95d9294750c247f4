/*
 * Contract the presenter uses to drive the speaking exercise screen. It covers showing the
 * exercise, the recording panel and timer, the record and playback buttons, volume feedback, the
 * scored result and the no-Wi-Fi dialog. FrFragment implements every method. isNetworkConnected is
 * the only query; the rest are commands.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.fr;

import com.welrinix.vanthinkstudent.bean.exercise.VoiceVerificationBean;
import com.welrinix.vanthinkstudent.bean.exercise.game.FrExerciseBean;
import com.welrinix.vanthinkstudent.ui.exercise.base.fragment.ExerciseView;
import com.welrinix.vanthinkstudent.widget.StatusFloatingActionButton;

public interface FrView extends ExerciseView {
    void showExercise(FrExerciseBean bean);

    void hideResult();

    void showRecording();

    void setRecordStatus(StatusFloatingActionButton.RecordStatus status);

    void setPlayEnabled(boolean enable);

    void setNextEnabled(boolean enable);

    void showResult(VoiceVerificationBean bean);

    void updateVolume(float volume);

    void setSentenceEnabled(boolean enable);

    void showQuestionInfo();

    void showNoWifiDialog();

    boolean isNetworkConnected();

    void restoreTextColor();

    void resetRecording();

    void highlightSentence();
}
