/*
 * Word-tile sentence exercise that works with indexes into mAllWords, which holds the extras first
 * and then the sentence words. mMineWords has one slot per sentence word, set to -1 while empty.
 * mSelectableWords holds nine tile positions in random order, filled with the first indexes and
 * padded with -1. init builds the word list once and then rebuilds the slots and tiles. Both
 * answers put two spaces on each side of every word, so they match when the slots hold the
 * sentence words in order.
 */
package com.welrinix.vanthinkstudent.bean.exercise.game;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import com.welrinix.vanthinkstudent.bean.exercise.base.IDataDeal;
import com.welrinix.vanthinkstudent.bean.exercise.base.SentenceExerciseBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TyljExerciseBean extends SentenceExerciseBean {

    @SerializedName("extras")
    public List<String> extras;

    /**
     * 可选词库总量
     */
    private final int SELECTABLE_NUM = 9;

    /**
     * Created only once, because initAllWordList skips the work when the list already exists.
     */
    public ArrayList<String> mAllWords;

    public ArrayList<Integer> mCopyAllWords;

    public ArrayList<Integer> mMineWords;

    public ArrayList<Integer> mSelectableWords;
    public boolean isCommit = false;


    private void initAllWordList() {
        if (mAllWords == null) {
            mAllWords = new ArrayList<>();
            mAllWords.addAll(extras);
            String[] words = this.sentence.split("\\s+");
            Collections.addAll(mAllWords, words);
        }
    }

    private void initOtherList() {
        if (mCopyAllWords == null) {
            mCopyAllWords = new ArrayList<>();
        } else {
            mCopyAllWords.clear();
        }
        if (mSelectableWords == null) {
            mSelectableWords = new ArrayList<>();
        } else {
            mSelectableWords.clear();
        }
        if (mMineWords == null) {
            mMineWords = new ArrayList<>();
        } else {
            mMineWords.clear();
        }
        //选择出下标对应的无序单词集合和有序集合
        for (int i = 0; i < mAllWords.size(); i++) {
            // Slots are made only while i is below mAllWords.size() - extras.size(), which equals
            // the number of sentence words.
            mCopyAllWords.add(i);
            if (i < mAllWords.size() - extras.size()) {
                mMineWords.add(-1);
            }
        }
        // With 2 extras and 5 sentence words, indexes 0 to 6 plus two -1 fill the nine tiles; with
        // more than nine words, only indexes 0 to 8 are offered.
        for (int i = 0; i < SELECTABLE_NUM; i++) {
            if (i < mCopyAllWords.size()) {
                mSelectableWords.add(mCopyAllWords.get(i));
            } else {
                mSelectableWords.add(-1);
            }
        }
        Collections.shuffle(mSelectableWords);
    }

    @NonNull
    @Override
    public IDataDeal init() {
        super.init();
        initAllWordList();
        initOtherList();
        return this;
    }

    @Override
    public boolean isCommit() {
        return isCommit;
    }

    @Override
    public boolean isComplete() {
        for (Integer mineWord : mMineWords) {
            if (mineWord == -1) {
                return false;
            }
        }
        return true;
    }

    @Override
    public String provideMyAnswer() {
        // A stored mine takes precedence over the slots, so it must be cleared for the slot
        // contents to be returned.
        if (!TextUtils.isEmpty(mine)) {
            return this.mine;
        }
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < mMineWords.size(); i++) {
            int selectable = mMineWords.get(i);
            // Each word sits between two spaces on each side, and an empty slot adds four spaces,
            // so slots "I" and empty give "  I      ".
            builder.append("  ");
            builder.append(selectable == -1 ? "" : mAllWords.get(selectable));
            builder.append("  ");
        }
        return builder.toString();
    }

    @Override
    public String provideRightAnswer() {
        ArrayList<String> answers = new ArrayList<>();
        // Uses the same padding as provideMyAnswer, so the two strings are equal only when the
        // slots hold the sentence words in order.
        String[] words = sentence.split("\\s+");
        Collections.addAll(answers, words);
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < answers.size(); i++) {
            builder.append("  ");
            builder.append(answers.get(i));
            builder.append("  ");
        }
        return builder.toString();
    }

    @NonNull
    @Override
    public IDataDeal reset() {
        // mAllWords is kept. Slots and tiles are rebuilt, and the tiles are shuffled again. mine
        // is cleared.
        init();
        isCommit = false;
        mine = "";
        return this;
    }

    @Override
    public String provideQuestion() {
        return null;
    }
}
