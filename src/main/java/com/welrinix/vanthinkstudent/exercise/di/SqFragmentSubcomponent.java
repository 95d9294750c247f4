package com.welrinix.vanthinkstudent.exercise.di;

import com.welrinix.vanthinkstudent.ui.exercise.game.sq.SqFragment;

/**
 * This interface and its nested base are both bound to SqFragment only.
 */
public interface SqFragmentSubcomponent extends dagger.android.AndroidInjector<SqFragment> {

  abstract class Builder extends dagger.android.AndroidInjector.Builder<SqFragment> {
  }
}
