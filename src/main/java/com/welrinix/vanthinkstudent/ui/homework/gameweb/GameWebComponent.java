package com.welrinix.vanthinkstudent.ui.homework.gameweb;

import com.welrinix.vanthinkstudent.library.fragment.WebFragment;

/**
 * Parameterised with WebFragment. The nested builder declares no members of its own.
 */
public interface GameWebComponent extends c.a.b_2<WebFragment> {
    abstract class GameWebComponentBuilder extends c.a.b_2.a<WebFragment> {
    }
}
