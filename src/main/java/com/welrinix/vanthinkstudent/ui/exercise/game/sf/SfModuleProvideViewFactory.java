package com.welrinix.vanthinkstudent.ui.exercise.game.sf;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SfModuleProvideViewFactory implements Factory<SfView> {

    public static SfView provideView(SfModule instance, SfFragment sfFragment) {
        SfView provided = instance.provideView(sfFragment);
        Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
        return provided;
    }
}
