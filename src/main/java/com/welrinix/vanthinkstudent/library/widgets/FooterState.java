/*
 * Holds one mutable load state for a list footer; it starts as Loading until setState changes it.
 */
package com.welrinix.vanthinkstudent.library.widgets;

public class FooterState {
    private LoadState state = LoadState.Loading;

    public LoadState getState() {
        return state;
    }

    public void setState(LoadState state) {
        this.state = state;
    }

    public enum LoadState {
        TheEnd,
        Loading,
        Error
    }
}
