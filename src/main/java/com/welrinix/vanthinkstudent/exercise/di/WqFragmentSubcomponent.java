package com.welrinix.vanthinkstudent.exercise.di;

import com.welrinix.vanthinkstudent.ui.exercise.game.wq.WqFragment;

/**
 * This interface and its nested base are both bound to WqFragment only.
 */
public interface WqFragmentSubcomponent extends dagger.android.AndroidInjector<WqFragment> {

  abstract class Builder extends dagger.android.AndroidInjector.Builder<WqFragment> {
  }
}
