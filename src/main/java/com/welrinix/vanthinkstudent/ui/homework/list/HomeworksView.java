package com.welrinix.vanthinkstudent.ui.homework.list;

import com.welrinix.vanthinkstudent.pagelist.PageView;

/**
 * Adds nothing to PageView. The fragment implements it to receive pages.
 */
public interface HomeworksView extends PageView {

}
