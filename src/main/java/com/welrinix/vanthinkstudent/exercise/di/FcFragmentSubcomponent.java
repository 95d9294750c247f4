package com.welrinix.vanthinkstudent.exercise.di;

import com.welrinix.vanthinkstudent.ui.exercise.game.fc.FcFragment;

/**
 * This interface and its nested base are both bound to FcFragment only.
 */
public interface FcFragmentSubcomponent extends dagger.android.AndroidInjector<FcFragment> {

  abstract class Builder extends dagger.android.AndroidInjector.Builder<FcFragment> {
  }
}
