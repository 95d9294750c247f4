package com.welrinix.vanthinkstudent.exercise.di;

import com.welrinix.vanthinkstudent.ui.exercise.game.dc.DcFragment;

/**
 * This interface and its nested base are both bound to DcFragment only.
 */
public interface DcFragmentSubcomponent extends dagger.android.AndroidInjector<DcFragment> {

  abstract class Builder extends dagger.android.AndroidInjector.Builder<DcFragment> {
  }
}
