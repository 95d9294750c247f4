/*
 * Contract for beans that normalize their own parsed text in place.
 */
package com.welrinix.vanthinkstudent.bean.exercise;

public interface ExerciseConvert {

    void convert();
}
