/*
 * Lets flashcard beans hand out their FlashcardInfo display flags.
 */
package com.welrinix.vanthinkstudent.bean.exercise.base;

import com.welrinix.vanthinkstudent.bean.exercise.game.FlashcardInfo;

/**
 * 提供闪卡信息
 */
public interface IFlashcardInfo {
    FlashcardInfo provideFlashcardInfo();
}
