/*
 * Notice-list contract that adds nothing beyond PageApi.
 */
package com.welrinix.vanthinkstudent.ui.profile.info;

import com.welrinix.vanthinkstudent.pagelist.PageApi;

public interface NoticeInfoContract extends PageApi  {
}
