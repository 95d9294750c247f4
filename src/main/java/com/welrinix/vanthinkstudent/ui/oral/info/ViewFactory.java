package com.welrinix.vanthinkstudent.ui.oral.info;

public final class ViewFactory implements  c.b.c_2<OralInfosView> {

    public static OralInfosView provideView(OralInfosModule module, OralInfosFragment view) {
        // Returns the fragment that was passed in as the view.
        module.provideView(view);
        c.b.f_2.a(view, "Cannot return null from a non-@Nullable @Provides method");
        return view;
    }
}
