/*
 * Word flashcard whose checks depend on gameInfo.mode, where mode 2 needs a typed answer that
 * matches. init rebuilds the display flags from isStar, and reset also clears the answer. gameInfo
 * must be non-null for isComplete and isRight.
 */
package com.welrinix.vanthinkstudent.bean.exercise.game;

import androidx.annotation.NonNull;

import com.welrinix.vanthinkstudent.bean.exercise.base.IDataDeal;
import com.welrinix.vanthinkstudent.bean.exercise.base.IFlashcardInfo;
import com.welrinix.vanthinkstudent.bean.exercise.base.WordExerciseBean;

/**
 * 翻译闪卡
 */
public class FlashcardWordExerciseBean extends WordExerciseBean implements IFlashcardInfo {
    public boolean isCommit = false;

    public FlashcardInfo info;

    @NonNull
    @Override
    public IDataDeal init() {
        info = new FlashcardInfo();
        // Only the value 1 sets the star flag; any other value leaves it false.
        info.isStar = this.isStar == 1;
        info.showChinese = true;
        isCommit = false;
        return super.init();
    }

    @Override
    public boolean isCommit() {
        return isCommit;
    }

    /**
     * 游戏模式为1时直接视为完成,否则按是否已作答判断
     */
    @Override
    public boolean isComplete() {
        return gameInfo.mode == 1 || super.isComplete();
    }

    /**
     * A study card has no answer; a written one (mode 2) is right when its letters spell the word,
     * whatever their case.
     */
    @Override
    public boolean isRight() {
        // Only letters are compared: mine "ice-cream" and word "Ice cream" both reduce to the
        // letters icecream and match regardless of case.
        return gameInfo.mode != 2 || mine != null && mine.replaceAll("[^a-zA-Z]+", "").equalsIgnoreCase(word.replaceAll("[^a-zA-Z]+", ""));
    }

    @NonNull
    @Override
    public IDataDeal reset() {
        init();
        mine = "";
        return this;
    }

    @Override
    public FlashcardInfo provideFlashcardInfo() {
        return info;
    }
}
