package com.welrinix.vanthinkstudent.exercise.di;

import com.welrinix.vanthinkstudent.ui.exercise.game.tb.TbFragment;

/**
 * This interface and its nested base are both bound to TbFragment only.
 */
public interface TbFragmentSubcomponent extends dagger.android.AndroidInjector<TbFragment> {

  abstract class Builder extends dagger.android.AndroidInjector.Builder<TbFragment> {
  }
}
