package com.welrinix.vanthinkstudent.ui.homework.list;

import com.welrinix.vanthinkstudent.paging.PagingView;

/**
 * Adds nothing to PagingView. The fragment implements it to receive pages.
 */
public interface HomeworksView extends PagingView {

}
