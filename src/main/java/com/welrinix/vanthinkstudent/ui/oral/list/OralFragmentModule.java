/*
 * Hands the fragment itself out as the OralView.
 */
package com.welrinix.vanthinkstudent.ui.oral.list;

public class OralFragmentModule {

    public OralView provideOralView(OralFragment fragment) {
        return fragment;
    }
}
