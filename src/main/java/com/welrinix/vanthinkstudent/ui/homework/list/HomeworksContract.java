package com.welrinix.vanthinkstudent.ui.homework.list;

import com.welrinix.vanthinkstudent.paging.PageApi;

/**
 * Adds nothing to PageApi. This is the paging contract the presenter implements.
 */
public interface HomeworksContract extends PageApi {

}
