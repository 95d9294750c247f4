/*
 * Marker interface adding nothing to PageApi for papers.
 */
package com.welrinix.vanthinkstudent.ui.paper.list;

import com.welrinix.vanthinkstudent.pagelist.PageApi;

public interface PapersPresenter extends PageApi {
}
