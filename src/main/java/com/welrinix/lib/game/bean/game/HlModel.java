package com.welrinix.lib.game.bean.game;

/**
 * Practice data of a book's listening lesson.
 */
public class HlModel {

    public static class ExerciseListBean {
    }
}
