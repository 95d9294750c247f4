/*
 * Word-ordering exercise: init splits the word into tokens and keeps them in order as rightList.
 * It puts a shuffled copy in wordList, whose joined text becomes the starting answer. isRight
 * compares that answer with the right answer, and reset clears both flags and rebuilds everything
 * through init.
 */
package com.welrinix.vanthinkstudent.bean.exercise.game;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.welrinix.vanthinkstudent.bean.exercise.base.IDataDeal;
import com.welrinix.vanthinkstudent.bean.exercise.base.WordExerciseBean;
import com.welrinix.vanthinkstudent.utils.ExerciseTextUtils;

import java.util.ArrayList;
import java.util.List;

public class RsExerciseBean extends WordExerciseBean {

    public List<String> rightList;
    public List<String> wordList;

    public boolean isCommit = false;
    public boolean isComplete = false;

    @NonNull
    @Override
    public IDataDeal init() {
        super.init();
        rightList = new ArrayList<>();
        rightList.addAll(ExerciseTextUtils.splitTokens(this.word));
        wordList = new ArrayList<>();
        wordList.addAll(rightList);
        ExerciseTextUtils.shuffleUntilChanged(wordList);
        StringBuilder answer = new StringBuilder();
        // Tokens are joined with no separator, so tokens "ca" and "t" shuffled to "t", "ca" give
        // "tca".
        for (String s : wordList) {
            answer.append(s);
        }
        mine = answer.toString();
        return this;
    }

    @Override
    public boolean isCommit() {
        return isCommit;
    }

    @Override
    public boolean isComplete() {
        return isComplete;
    }

    @Override
    public boolean isRight() {
        // Null on either side counts as wrong; otherwise only leading and trailing whitespace is
        // ignored.
        if (mine == null || provideRightAnswer() == null) {
            return false;
        }
        return TextUtils.equals(mine.trim(), provideRightAnswer().trim());
    }

    @NonNull
    @Override
    public IDataDeal reset() {
        isCommit = false;
        isComplete = false;
        return init();
    }
}
