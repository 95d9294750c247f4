/*
 * Presenter contract for the oral homework info screen; it adds nothing beyond BasePresenter.
 */
package com.welrinix.vanthinkstudent.ui.oral.info;

import com.welrinix.vanthinkstudent.base.BasePresenter;

public interface OralInfosContract  extends BasePresenter {

}
