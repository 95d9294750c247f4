/*
 * Word question that also shows its first example sentence. After the parent's init it copies that
 * sentence and its explanation, then replaces extras with up to four shuffled options that always
 * include the word.
 */
package com.welrinix.vanthinkstudent.bean.exercise.game;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.welrinix.vanthinkstudent.bean.exercise.base.ExampleSentenceBean;
import com.welrinix.vanthinkstudent.bean.exercise.base.IDataDeal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 出句翻译
 */
public class ChyyExerciseBean extends WqExerciseBean {
    public String sentenceExplain;//例句解释
    public String sentence;//例句原文

    @NonNull
    @Override
    public IDataDeal init() {
        super.init();
        List<ExampleSentenceBean> exampleSentence = this.exampleSentence;
        if (exampleSentence != null && exampleSentence.size() > 0) {
            this.sentence = exampleSentence.get(0).sentence;
            this.sentenceExplain = exampleSentence.get(0).explain;
        }
        extras = createOptions(word, extras);
        return this;
    }

    /**
     * 生成选项
     * @param answerWord 正确答案单词
     * @param extras 错误选项单词
     * @return 乱序后的最多四个选项
     */
    private List<String> createOptions(String answerWord, List<String> extras) {
        Collections.shuffle(extras);
        // The answer goes in first, so it is always kept, and extras then fill up to four while
        // skipping any text already present. Example: word "run" with extras ["run", "go", "go",
        // "eat", "sit"] gives run, go, eat and sit in random order, because the repeated run and
        // the second go are skipped.
        List<String> optList = new ArrayList<>();
        optList.add(answerWord);
        for (String s : extras) {
            if (!optList.contains(s) && optList.size() < 4) {//list包含重复的数据，则不添加，如果不足四个，则补为四个
                optList.add(s);
            }
        }
        Collections.shuffle(optList);//乱序
        return optList;
    }

    @Override
    public boolean isCommit() {
        return isCommit;
    }

    @Override
    public boolean isRight() {
        return TextUtils.equals(provideRightAnswer(), mine);
    }

    /**
     * 重写正确答案
     */
    @Override
    public String provideRightAnswer() {
        return word;
    }

    @NonNull
    @Override
    public IDataDeal reset() {
        init();
        mine = "";
        mPosition = -1;
        isCommit = false;
        return this;
    }
}
