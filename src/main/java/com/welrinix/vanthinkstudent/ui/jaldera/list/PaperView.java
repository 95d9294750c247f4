/*
 * Groups RegisterView: the class list with its refresh state, opening the add-class screen or a
 * class's detail, and showApplyingDialog for a given class.
 */
package com.welrinix.vanthinkstudent.ui.jaldera.list;

import com.welrinix.vanthinkstudent.base.BaseView;
import com.welrinix.vanthinkstudent.bean.jaldera.ClassDetailBean;

import java.util.List;

/**
 * What the class list screen shows for RegisterPresenter and ClassListBinder.
 */
public interface PaperView {

    interface RegisterView extends BaseView {
        void showClassList(List<ClassDetailBean> data);

        void showRefreshing(boolean refreshing);

        void openClassAdd(String classNum);

        void openClassDetail(ClassDetailBean bean);

        void showApplyingDialog(ClassDetailBean bean);
    }
}
