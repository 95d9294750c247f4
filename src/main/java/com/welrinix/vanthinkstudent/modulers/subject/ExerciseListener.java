package com.welrinix.vanthinkstudent.modulers.subject;

import com.welrinix.vanthinkstudent.bean.exercise.ResultBean;

/**
 * Implemented by the screen that hosts the exercise pages: a page hands it each answer and asks
 * it for the next page.
 */
public interface ExerciseListener {

    void saveResult(ResultBean result);

    void moveToNext();
}
