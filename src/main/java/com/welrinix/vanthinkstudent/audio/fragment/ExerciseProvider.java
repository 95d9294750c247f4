/*
 * Supplies an exercise bean looked up by integer index.
 */
package com.welrinix.vanthinkstudent.audio.fragment;

import androidx.annotation.NonNull;

import com.welrinix.vanthinkstudent.bean.exercise.base.BaseExerciseBean;

/**
 * provide an exercise by index.
 */
public interface ExerciseProvider {

  /**
   * Must not return null; the caller's assignment picks subtype T.
   */
  @NonNull
  <T extends BaseExerciseBean> T getExercise(int index);
}
