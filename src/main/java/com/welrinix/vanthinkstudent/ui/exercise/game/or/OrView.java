/*
 * Lists the calls the presenter uses to drive the screen. OrFragment carries out each one on its
 * bound views.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.or;

import com.welrinix.vanthinkstudent.bean.exercise.VoiceVerificationBean;
import com.welrinix.vanthinkstudent.bean.exercise.game.OrExerciseBean;
import com.welrinix.vanthinkstudent.ui.exercise.base.fragment.ExerciseView;
import com.welrinix.vanthinkstudent.widget.StatusFloatingActionButton;

public interface OrView extends ExerciseView {

  void setRecordStatus(StatusFloatingActionButton.RecordStatus status);

  void setNextEnabled(boolean enabled);

  void showResult(VoiceVerificationBean voiceVerificationBean);

  void hideResult();

  void showExercise(OrExerciseBean exercise);

  void setPlayEnabled(boolean playEnabled);

  void showRecording();

  /**
   * Each value is pushed to both volume trend lines.
   */
  void setVolume(float descibel);

  void setEnglishEnabled(boolean b);

  void onSkip();

  void showNoWifiDialog();

  boolean isNetworkAvailable();

  /**
   * Meant to follow highlightEnglish, since it puts back the colour that call saved.
   */
  void restoreEnglishColor();

  void resetRecording();

  void highlightEnglish();
}
