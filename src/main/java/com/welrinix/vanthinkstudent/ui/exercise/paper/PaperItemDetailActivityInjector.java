package com.welrinix.vanthinkstudent.ui.exercise.paper;

import com.welrinix.vanthinkstudent.api.HomeworkApi;

public final class PaperItemDetailActivityInjector {

    /**
     * Assigns the field directly; call it before onCreate, which uses homeworkApi.
     */
    public static void injectHomeworkApi(PaperItemDetailActivity carrier, HomeworkApi homeworkApi) {
        carrier.homeworkApi = homeworkApi;
    }
}
