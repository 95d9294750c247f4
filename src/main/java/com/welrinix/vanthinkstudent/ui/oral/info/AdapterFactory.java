/*
 * Supplies the list adapter. The module registers its row binders on the given adapter, and then
 * that same adapter, not the module's return value, is null-checked and returned.
 */
package com.welrinix.vanthinkstudent.ui.oral.info;

import com.welrinix.vanthinkstudent.bean.homework.HomeworkBean;

public final class AdapterFactory {

    public static me.drakeet.multitype.MultiTypeAdapter provideAdapter(
            OralInfosModule instance, me.drakeet.multitype.MultiTypeAdapter adapter, HomeworkBean homeworkBean) {
        instance.provideAdapter(adapter, homeworkBean);
        dagger.internal.Preconditions.checkNotNull(adapter, "Cannot return null from a non-@Nullable @Provides method");
        return adapter;
    }
}
