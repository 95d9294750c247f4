package com.welrinix.vanthinkstudent.exercise.di;

import com.welrinix.vanthinkstudent.ui.exercise.game.level.LevelChangeFragment;

/**
 * This interface and its nested base are both bound to LevelChangeFragment only.
 */
public interface LevelChangeFragmentSubcomponent extends dagger.android.AndroidInjector<LevelChangeFragment> {

    abstract class Builder extends dagger.android.AndroidInjector.Builder<LevelChangeFragment> {
    }
}
