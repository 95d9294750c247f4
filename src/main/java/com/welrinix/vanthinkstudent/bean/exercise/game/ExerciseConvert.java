/*
 * Single convert hook that rewrites a bean's own fields in place.
 */
package com.welrinix.vanthinkstudent.bean.exercise.game;

/**
 * 转化数据接口，将服务端数据进行转换，方便使用
 */

public interface ExerciseConvert {
    void convert();
}
