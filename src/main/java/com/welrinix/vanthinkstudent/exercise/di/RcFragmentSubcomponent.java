package com.welrinix.vanthinkstudent.exercise.di;

import com.welrinix.vanthinkstudent.ui.exercise.game.rc.RcFragment;

/**
 * This interface and its nested base are both bound to RcFragment only.
 */
public interface RcFragmentSubcomponent extends dagger.android.AndroidInjector<RcFragment> {

  abstract class Builder extends dagger.android.AndroidInjector.Builder<RcFragment> {
  }
}
