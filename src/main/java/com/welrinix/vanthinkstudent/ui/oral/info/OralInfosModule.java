/*
 * Builds this screen's dependencies from the fragment. The class id and homework come from the
 * arguments written by OralInfosFragment.start, and the adapter gets one binder per row type.
 */
package com.welrinix.vanthinkstudent.ui.oral.info;

import com.welrinix.vanthinkstudent.bean.homework.HomeworkBean;
import com.welrinix.vanthinkstudent.bean.homework.TestBankTypeBean;
import com.welrinix.vanthinkstudent.bean.homework.TestbankBean;

public class OralInfosModule {

    public int provideClassId(OralInfosFragment fragment) {
        return fragment.getArguments().getInt("classId");
    }

    public HomeworkBean provideHomework(OralInfosFragment fragment) {
        String json = fragment.getArguments().getString("bean");
        // If the bean argument is missing, Gson returns null here, and the provider factory then
        // rejects that null.
        return new com.google.gson.Gson().fromJson(json, HomeworkBean.class);
    }

    public me.drakeet.multitype.MultiTypeAdapter provideAdapter(me.drakeet.multitype.MultiTypeAdapter adapter, HomeworkBean homework) {
        // Integer.parseInt throws NumberFormatException if the homework id is not numeric.
        adapter.register(TestbankBean.class, new OralInfoTestBankProvider(Integer.parseInt(homework.getHomeworkId())));
        adapter.register(TestBankTypeBean.class, new OralInfoTypeProvider());
        return adapter;
    }

    public OralInfosView provideView(OralInfosFragment fragment) {
        return fragment;
    }

}
