/*
 * Sentence ordering question: init splits the cleaned sentence into the rightAnswer words and puts
 * a shuffled copy in mineAnswer for the learner to rearrange. Commit and completion are plain
 * flags set by callers, and reset clears them before building a fresh shuffle.
 */
package com.welrinix.vanthinkstudent.bean.exercise.game;

import androidx.annotation.NonNull;

import com.welrinix.vanthinkstudent.bean.exercise.base.IDataDeal;
import com.welrinix.vanthinkstudent.bean.exercise.base.SentenceExerciseBean;
import com.welrinix.vanthinkstudent.utils.ExerciseTextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 句子排序
 */
public class FcExerciseBean extends SentenceExerciseBean {

    /**
     * 已选答案
     */
    public List<String> mineAnswer;

    /**
     * 正确答案
     */
    public List<String> rightAnswer;

    /**
     * 本地模拟状态
     */
    public boolean isCommit = false;
    public boolean isComplete = false;

    @NonNull
    @Override
    public IDataDeal init() {
        super.init();
        mineAnswer = new ArrayList<>();
        rightAnswer = ExerciseTextUtils.splitWords(sentence);
        mineAnswer.addAll(rightAnswer);
        // mineAnswer is a separate list, so shuffling it leaves rightAnswer in order.
        ExerciseTextUtils.shuffleUntilChanged(mineAnswer);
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

    @NonNull
    @Override
    public IDataDeal reset() {
        // Running the parent's cleanup again has no further effect, because the sentence no longer
        // contains braces or double spaces.
        mine = "";
        isCommit = false;
        isComplete = false;
        init();
        return this;
    }

    @Override
    public String provideQuestion() {
        return "";
    }
}
