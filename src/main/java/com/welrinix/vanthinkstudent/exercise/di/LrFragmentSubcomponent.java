package com.welrinix.vanthinkstudent.exercise.di;

import com.welrinix.vanthinkstudent.ui.exercise.game.lr.LrFragment;

/**
 * This interface and its nested base are both bound to LrFragment only.
 */
public interface LrFragmentSubcomponent extends dagger.android.AndroidInjector<LrFragment> {

  abstract class Builder extends dagger.android.AndroidInjector.Builder<LrFragment> {
  }
}
