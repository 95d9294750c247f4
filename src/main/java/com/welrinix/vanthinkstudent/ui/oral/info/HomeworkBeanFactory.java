/*
 * Gets the homework bean from the module, which reads it from the fragment arguments. A null
 * result makes the check throw a NullPointerException.
 */
package com.welrinix.vanthinkstudent.ui.oral.info;

import com.welrinix.vanthinkstudent.bean.homework.HomeworkBean;

public final class HomeworkBeanFactory {

    public static HomeworkBean provideHomework(OralInfosModule module, OralInfosFragment fragment) {
        HomeworkBean homework = module.provideHomework(fragment);
        dagger.internal.Preconditions.checkNotNull(homework, "Cannot return null from a non-@Nullable @Provides method");
        return homework;
    }
}
