/*
 * Sentence flashcard: init creates a fresh FlashcardInfo with Chinese shown, clears the commit
 * flag, then runs the parent's sentence cleanup. It is always complete and right, so during use
 * only isCommit changes.
 */
package com.welrinix.vanthinkstudent.bean.exercise.game;

import androidx.annotation.NonNull;

import com.welrinix.vanthinkstudent.bean.exercise.base.IDataDeal;
import com.welrinix.vanthinkstudent.bean.exercise.base.IFlashcardInfo;
import com.welrinix.vanthinkstudent.bean.exercise.base.SentenceExerciseBean;

public class FlashcardSentenceExerciseBean extends SentenceExerciseBean implements IFlashcardInfo {

    public FlashcardInfo info;

    public boolean isCommit = false;

    @NonNull
    @Override
    public IDataDeal init() {
        info = new FlashcardInfo();
        info.showChinese = true;
        isCommit = false;
        return super.init();
    }

    @Override
    public boolean isCommit() {
        return isCommit;
    }

    @Override
    public boolean isComplete() {
        return true;
    }

    @Override
    public boolean isRight() {
        return true;
    }

    @Override
    public FlashcardInfo provideFlashcardInfo() {
        return info;
    }

    @NonNull
    @Override
    public IDataDeal reset() {
        init();
        return this;
    }

    @Override
    public String provideQuestion() {
        return "";
    }
}
