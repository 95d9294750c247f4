/*
 * A Dagger Android injector for GameWebActivity, created through the nested abstract builder type.
 */
package com.welrinix.vanthinkstudent.di;

import com.welrinix.vanthinkstudent.ui.homework.gameweb.GameWebActivity;

import dagger.android.AndroidInjector;

public interface GameWebSubcomponent extends AndroidInjector<GameWebActivity> {
    abstract class Builder extends AndroidInjector.Builder<GameWebActivity> {
    }
}
