package com.welrinix.vanthinkstudent.ui.oral.list;

import com.welrinix.vanthinkstudent.pagelist.PageView;

/**
 * Adds nothing to PageView; the oral fragment implements it.
 */
public interface OralView extends PageView {
}
