package com.welrinix.vanthinkstudent.audio.fragment;

import com.welrinix.vanthinkstudent.ui.exercise.game.tyxt.TyxtItemFragment;

/**
 * This interface and its nested base are both bound to TyxtItemFragment only.
 */
public interface TyxtItemFragmentCallback extends dagger.android.AndroidInjector<TyxtItemFragment> {

  abstract class TyxtItemFragmentCallbackBase extends dagger.android.AndroidInjector.Builder<TyxtItemFragment> {
  }
}
