/*
 * Builds game ViewModels by reflection and loads each one with the provider and exercise id given
 * at construction. Every ViewModel it returns is therefore already bound to its exercise.
 */
package com.welrinix.lib.game.ui.game.play.base;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

class BaseGameViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    private long exerciseId;
    private BaseProviderViewModel provider;


    BaseGameViewModelFactory(BaseProviderViewModel provider, long exerciseId) {
        this.provider = provider;
        this.exerciseId = exerciseId;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        try {
            // newInstance needs an accessible no-argument constructor. The cast requires
            // modelClass to extend BaseGameViewModel; otherwise a ClassCastException escapes both
            // catch blocks.
            T vm = modelClass.newInstance();
            ((BaseGameViewModel) vm).load(provider, exerciseId);
            return vm;
        } catch (InstantiationException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        }
    }
}
