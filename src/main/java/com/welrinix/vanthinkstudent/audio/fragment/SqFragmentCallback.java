package com.welrinix.vanthinkstudent.audio.fragment;

import com.welrinix.vanthinkstudent.ui.exercise.game.sq.SqFragment;

/**
 * This interface and its nested base are both bound to SqFragment only.
 */
public interface SqFragmentCallback extends dagger.android.AndroidInjector<SqFragment> {

  abstract class SqFragmentCallbackBase extends dagger.android.AndroidInjector.Builder<SqFragment> {
  }
}
