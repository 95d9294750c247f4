/*
 * Static setters that put the presenter, the adapter and the event bus into PapersFragment's
 * fields.
 */
package com.welrinix.vanthinkstudent.ui.paper.list;

import com.welrinix.vanthinkstudent.rx.RxBus;

/**
 * Inject
 */
public final class PapersFragmentInjector {

    public static void setPresenter(PapersFragment obj, PapersListPresenter presenter) {
        obj.presenter = presenter;
    }

    public static void setAdapter(PapersFragment obj, me.drakeet.multitype.MultiTypeAdapter adapter) {
        obj.adapter = adapter;
    }

    /**
     * This bus is the app's own RxBus type, not the core library bus that the presenter listens
     * on.
     */
    public static void setBus(PapersFragment obj, RxBus bus) {
        obj.eventBus = bus;
    }
}
