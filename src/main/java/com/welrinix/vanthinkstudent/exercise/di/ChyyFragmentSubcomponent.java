package com.welrinix.vanthinkstudent.exercise.di;

import com.welrinix.vanthinkstudent.ui.exercise.game.chyy.ChyyFragment;

/**
 * This interface and its nested base are both bound to ChyyFragment only.
 */
public interface ChyyFragmentSubcomponent extends dagger.android.AndroidInjector<ChyyFragment> {

  abstract class Builder extends dagger.android.AndroidInjector.Builder<ChyyFragment> {
  }
}
