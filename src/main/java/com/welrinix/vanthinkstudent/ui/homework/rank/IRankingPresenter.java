/*
 * Presenter contract for the ranking screen; adds nothing beyond BasePresenter.
 */
package com.welrinix.vanthinkstudent.ui.homework.rank;

import com.welrinix.vanthinkstudent.base.BasePresenter;

public interface IRankingPresenter extends BasePresenter {
}
