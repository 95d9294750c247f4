package com.welrinix.vanthinkstudent.ui.exercise.game.or;

public final class OrPresenter_Factory implements dagger.internal.Factory<OrPresenter2> {

    /**
     * Sets only the view; both injected fields must still be filled through
     * OrPresenter_MembersInjector.
     */
    public static OrPresenter2 newInstance(OrView view) {
        return new OrPresenter2(view);
    }
}
