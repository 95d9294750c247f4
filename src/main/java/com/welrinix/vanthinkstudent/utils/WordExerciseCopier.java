/*
 * Makes a copy of a word exercise as a chosen subclass, attaches the given game info and clears
 * the copy's answer state.
 */
package com.welrinix.vanthinkstudent.utils;

import com.google.gson.Gson;

import com.welrinix.vanthinkstudent.bean.exercise.base.GameInfo;
import com.welrinix.vanthinkstudent.bean.exercise.base.WordExerciseBean;

public class WordExerciseCopier {

    public static WordExerciseBean copyExerciseBean(WordExerciseBean origin, GameInfo gameInfo,
            Class<? extends WordExerciseBean> clazz) {

        Gson converter = new Gson();
        // The JSON round trip builds a new object of type clazz, so the copy shares no mutable
        // fields with origin. Fields Gson skips, such as transient ones, are not carried over.
        WordExerciseBean bean = converter.fromJson(converter.toJson(origin), clazz);
        bean.gameInfo = gameInfo;
        bean.reset();

        return bean;
    }
}
