package com.welrinix.vanthinkstudent.ui.exercise.game.chyy;

import dagger.internal.Preconditions;

public final class ChyyProvideViewFactory implements dagger.internal.Factory<ChyyView> {


    /**
     * The view is the fragment itself, so null never reaches the caller.
     */
    public static ChyyView provideView(ChyyFragmentModule module, ChyyFragment fragment) {
        return Preconditions.checkNotNull(module.provideView(fragment), "Cannot return null from a non-@Nullable @Provides method");
    }
}
