package com.welrinix.vanthinkstudent.exercise.di;

import com.welrinix.vanthinkstudent.ui.exercise.game.fs.FsFragment;

/**
 * This interface and its nested base are both bound to FsFragment only.
 */
public interface FsFragmentSubcomponent extends dagger.android.AndroidInjector<FsFragment> {

  abstract class Builder extends dagger.android.AndroidInjector.Builder<FsFragment> {
  }
}
