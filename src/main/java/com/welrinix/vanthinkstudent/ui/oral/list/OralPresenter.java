/*
 * Marker interface adding nothing to PageApi for the oral list.
 */
package com.welrinix.vanthinkstudent.ui.oral.list;

import com.welrinix.vanthinkstudent.pagelist.PageApi;

public interface OralPresenter extends PageApi {
}
