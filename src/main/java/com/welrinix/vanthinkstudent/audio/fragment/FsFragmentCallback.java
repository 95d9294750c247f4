package com.welrinix.vanthinkstudent.audio.fragment;

import com.welrinix.vanthinkstudent.ui.exercise.game.fs.FsFragment;

/**
 * This interface and its nested base are both bound to FsFragment only.
 */
public interface FsFragmentCallback extends dagger.android.AndroidInjector<FsFragment> {

  abstract class FsFragmentCallbackBase extends dagger.android.AndroidInjector.Builder<FsFragment> {
  }
}
