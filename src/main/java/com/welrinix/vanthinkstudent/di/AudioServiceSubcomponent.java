/*
 * A Dagger Android injector for AudioService, created through its nested abstract builder.
 */
package com.welrinix.vanthinkstudent.di;

import com.welrinix.vanthinkstudent.library.manager.AudioService;

import dagger.android.AndroidInjector;

public interface AudioServiceSubcomponent extends AndroidInjector<AudioService> {
    abstract class Builder extends AndroidInjector.Builder<AudioService> {
    }
}
