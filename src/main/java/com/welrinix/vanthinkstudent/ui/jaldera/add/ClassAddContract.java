package com.welrinix.vanthinkstudent.ui.jaldera.add;

import com.welrinix.vanthinkstudent.base.BaseView;
import com.welrinix.vanthinkstudent.bean.jaldera.ClassDetailBean;

/**
 * Looking up a class by its number and applying to join it.
 */
public interface ClassAddContract {

    interface ClassAddView extends BaseView {
        void showClassDetail(ClassDetailBean bean);

        void onClassAdded(ClassDetailBean bean);
    }
}
