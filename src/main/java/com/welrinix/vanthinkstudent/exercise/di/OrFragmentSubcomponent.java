package com.welrinix.vanthinkstudent.exercise.di;

import com.welrinix.vanthinkstudent.ui.exercise.game.or.OrFragment;

/**
 * This interface and its nested base are both bound to OrFragment only.
 */
public interface OrFragmentSubcomponent extends dagger.android.AndroidInjector<OrFragment> {

  abstract class Builder extends dagger.android.AndroidInjector.Builder<OrFragment> {
  }
}
