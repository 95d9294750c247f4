/*
 * Display flags for a flashcard; each one starts false until a bean's init sets it.
 */
package com.welrinix.vanthinkstudent.bean.exercise.game;

/**
 * 闪卡信息
 */
public class FlashcardInfo {

    /**
     * 是否显示中文，默认false
     */
    public boolean showChinese = false;

    public boolean isStar = false;

    public boolean isExpert = false;
}
