/*
 * Provides the screen's view. The module is called, but it is the fragment passed in that gets
 * null-checked and returned as the view.
 */
package com.welrinix.vanthinkstudent.ui.oral.info;

public final class ViewFactory {

    public static OralInfosView provideView(OralInfosModule module, OralInfosFragment view) {
        module.provideView(view);
        dagger.internal.Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
        return view;
    }
}
