package com.welrinix.vanthinkstudent.exercise.di;

import com.welrinix.vanthinkstudent.ui.exercise.game.ss.SsFragment;

/**
 * This interface and its nested base are both bound to SsFragment only.
 */
public interface SsFragmentSubcomponent extends dagger.android.AndroidInjector<SsFragment> {

  abstract class Builder extends dagger.android.AndroidInjector.Builder<SsFragment> {
  }
}
