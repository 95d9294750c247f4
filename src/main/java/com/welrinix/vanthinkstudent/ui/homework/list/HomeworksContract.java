/*
 * Names the homework list presenter's page-list API and adds no members.
 */
package com.welrinix.vanthinkstudent.ui.homework.list;

import com.welrinix.vanthinkstudent.pagelist.PageApi;

public interface HomeworksContract extends PageApi {

}
