/*
 * Exposes the papers fragment as its PapersView.
 */
package com.welrinix.vanthinkstudent.ui.paper.list;

public class PapersFragmentModule {

    PapersView provideOralView(PapersFragment fragment) {
        return fragment;
    }
}
