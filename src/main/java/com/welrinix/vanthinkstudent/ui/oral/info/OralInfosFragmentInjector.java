/*
 * Assigns the presenter, adapter and homework straight into the fragment's package-private fields.
 * All three must be set before onViewCreated, which uses each of them.
 */
package com.welrinix.vanthinkstudent.ui.oral.info;

import com.welrinix.vanthinkstudent.bean.homework.HomeworkBean;

public final class OralInfosFragmentInjector {

    public static void injectPresenter(OralInfosFragment fragment, OralInfosPresenter presenter) {
        fragment.presenter = presenter;
    }

    public static void injectAdapter(OralInfosFragment fragment, me.drakeet.multitype.MultiTypeAdapter adapter) {
        fragment.adapter = adapter;
    }

    public  static void injectHomework(OralInfosFragment fragment, HomeworkBean homework) {
        fragment.homework = homework;
    }
}
