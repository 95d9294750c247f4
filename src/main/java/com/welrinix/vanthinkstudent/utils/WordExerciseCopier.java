package com.welrinix.vanthinkstudent.utils;

import b.h.b.f_2;

import com.welrinix.vanthinkstudent.bean.exercise.base.GameInfo;
import com.welrinix.vanthinkstudent.bean.exercise.base.WordExerciseBean;

public class WordExerciseCopier {

    public static WordExerciseBean copyExerciseBean(WordExerciseBean origin, GameInfo gameInfo,
            Class<? extends WordExerciseBean> clazz) {

        f_2 converter = new f_2();
        // gameInfo is set before reset(), so reset() runs on a bean that already carries the new
        // game info.
        WordExerciseBean bean = converter.a(converter.a(origin), clazz);
        bean.gameInfo = gameInfo;
        bean.reset();

        return bean;
    }
}
