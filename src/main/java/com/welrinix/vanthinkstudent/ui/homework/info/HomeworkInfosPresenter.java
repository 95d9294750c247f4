/*
 * Marker interface for the homework-info presenter that adds nothing to BasePresenter.
 */
package com.welrinix.vanthinkstudent.ui.homework.info;

import com.welrinix.vanthinkstudent.base.BasePresenter;

public interface HomeworkInfosPresenter extends BasePresenter {
}
