package com.welrinix.vanthinkstudent.ui.share;

import c.a.b_2;

import com.welrinix.vanthinkstudent.library.fragment.WebFragment;

/**
 * Same WebFragment-typed shape as ShareWebComponent.
 */
public interface UrlShareWebComponent extends b_2<WebFragment> {

    abstract class Base extends b_2.a<WebFragment> {

    }

}
