/*
 * View interface for the update screen; it adds nothing to FragmentView.
 */
package com.welrinix.vanthinkstudent.ui.update;

import com.welrinix.vanthinkstudent.base.FragmentView;

public interface UpdateView extends FragmentView {
}
