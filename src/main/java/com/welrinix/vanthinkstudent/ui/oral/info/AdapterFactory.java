package com.welrinix.vanthinkstudent.ui.oral.info;

import com.welrinix.vanthinkstudent.bean.homework.HomeworkBean;

public final class AdapterFactory implements c.b.c_2<h.a.a.e_2> {

    public static h.a.a.e_2 provideAdapter(
            OralInfosModule instance, h.a.a.e_2 adapter, HomeworkBean homeworkBean) {
        // Returns the same adapter instance, now with both providers registered.
        instance.provideAdapter(adapter, homeworkBean);
        c.b.f_2.a(adapter, "Cannot return null from a non-@Nullable @Provides method");
        return adapter;
    }
}
