package com.welrinix.vanthinkstudent.ui.share;

import c.a.b_2;

import com.welrinix.vanthinkstudent.library.fragment.WebFragment;

/**
 * Typed to WebFragment, the fragment both share activities host.
 */
public interface ShareWebComponent extends b_2<WebFragment> {

    abstract class Base extends b_2.a<WebFragment> {

    }

}
