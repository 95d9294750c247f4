package com.welrinix.vanthinkstudent.bean.wordbook;

import b.h.b.x.c_2;

import com.welrinix.vanthinkstudent.bean.exercise.base.WordExerciseBean;

import java.util.List;

public class WordBookExerciseBean {
    @c_2("break_index")
    public int breakIndex;
    /**
     * The initializer sets 1, so a bean created with new starts at 1, not 0.
     */
    @c_2("spend_time")
    public int spendTime=1;
    @c_2("exercises")
    public List<WordExerciseBean> exercises;


}
