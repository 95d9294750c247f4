/*
 * Static setters that put the adapter and the presenter into the fragment's package-private
 * fields.
 */
package com.welrinix.vanthinkstudent.ui.oral.list;

/**
 * Inject
 */
public final class OralFragmentInjector {

    public static void setAdapter(OralFragment obj, me.drakeet.multitype.MultiTypeAdapter adapter) {
        obj.adapter = adapter;
    }

    public static void setPresenter(OralFragment obj, OralListPresenter presenter) {
        obj.presenter = presenter;
    }
}
