package com.welrinix.vanthinkstudent.ui.oral.list;

import com.welrinix.vanthinkstudent.paging.PagingView;

/**
 * Adds nothing to PagingView; the oral fragment implements it.
 */
public interface OralView extends PagingView {
}
