package com.welrinix.vanthinkstudent.audio.fragment;

import com.welrinix.vanthinkstudent.ui.exercise.game.tyxt.TyxtFragment;

/**
 * This interface and its nested base are both bound to TyxtFragment only.
 */
public interface TyxtFragmentCallback extends dagger.android.AndroidInjector<TyxtFragment> {

  abstract class TyxtFragmentCallbackBase extends dagger.android.AndroidInjector.Builder<TyxtFragment> {
  }
}
