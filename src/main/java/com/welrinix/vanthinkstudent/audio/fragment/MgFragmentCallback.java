package com.welrinix.vanthinkstudent.audio.fragment;

import com.welrinix.vanthinkstudent.ui.exercise.game.mg.MgFragment;

/**
 * This interface and its nested base are both bound to MgFragment only.
 */
public interface MgFragmentCallback extends dagger.android.AndroidInjector<MgFragment> {

  abstract class MgFragmentCallbackBase extends dagger.android.AndroidInjector.Builder<MgFragment> {
  }
}
