/*
 * Holds three stateless factory instances, created once when the class loads, and hands them out
 * so all callers share the same objects; the default factory is an ExtraExerciseFactory.
 */
package com.welrinix.vanthinkstudent.exercise.factory;

/**
 * 获取不同练习的生成工厂实例，创建对应练习的Fragment
 */

public class ExerciseFactories {

    private static ExerciseFactory errorPracticeFactory = new ErrorPracticeExerciseFactory();
    private static ExerciseFactory defaultFactory = new ExtraExerciseFactory();
    private static ExerciseFactory myWordFactory = new MyWordExerciseFactory();

    public static ExerciseFactory getDefaultFactory() {
        return defaultFactory;
    }

    public static ExerciseFactory getMyWordFactory() {
        return myWordFactory;
    }

    public static ExerciseFactory getErrorPracticeFactory() {
        return errorPracticeFactory;
    }
}
