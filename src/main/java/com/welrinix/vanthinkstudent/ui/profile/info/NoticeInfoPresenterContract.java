/*
 * Marker interface that gives the notice presenter the PageApi contract and adds nothing to it.
 */
package com.welrinix.vanthinkstudent.ui.profile.info;

import com.welrinix.vanthinkstudent.pagelist.PageApi;

public interface NoticeInfoPresenterContract extends PageApi {
}
