/*
 * Models a word-ordering exercise built on index lists. mAllWords holds the extras followed by the
 * sentence's words, and the other lists store indices into it, where -1 means empty. mMineWords
 * has one slot per sentence word, and mSelectableWords is a nine-cell pool of shuffled indices
 * padded with -1. init and clean rebuild these lists and richText, and the chosen words are read
 * back through getListData, getResultList and provideMyAnswer. setMyAnswer stores a fixed answer
 * string, which provideMyAnswer then prefers.
 */
package com.welrinix.lib.game.bean.game;

import android.text.TextUtils;

import androidx.databinding.Bindable;
import androidx.databinding.ObservableArrayList;

import com.google.gson.annotations.SerializedName;

import com.welrinix.lib.core.utils.ResourceUtils;
import com.welrinix.lib.game.BR;
import com.welrinix.lib.game.GameColorIds;
import com.welrinix.lib.game.bean.ResultBean;
import com.welrinix.lib.game.bean.base.BaseGameModel;
import com.welrinix.lib.game.bean.base.Result;
import com.welrinix.lib.game.widget.rich.RichUnderLineTextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TyljModel extends BaseGameModel {

    /**
     * The pool size; mSelectableWords always has exactly this many cells, matching the nine -1
     * values it is created with.
     */
    private static final int SELECTABLE_NUM = 9;

    public ObservableArrayList<Integer> mMineWords;
    public ObservableArrayList<Integer> mSelectableWords;
    /**
     * Built only on the first call of initAllWordList and reused after that.
     */
    public ArrayList<String> mAllWords;
    /**
     * Holds the indices 0 to mAllWords.size() - 1 and is refilled on each initOtherList.
     */
    public ArrayList<Integer> mCopyAllWords;

    private boolean clearEnabled = false;

    private String mine;
    public String richText = "";

    @SerializedName("extras")
    public List<String> extras;

    private void initAllWordList() {
        if (mAllWords == null) {
            mAllWords = new ArrayList<>();
            // Extras come first, so a sentence word's index is its position in the sentence plus
            // extras.size().
            mAllWords.addAll(extras);

            String[] rssStrings = sentence.split("\\s+");
            Collections.addAll(mAllWords, rssStrings);
        }
    }

    private void initOtherList() {
        if (mCopyAllWords == null) {
            mCopyAllWords = new ArrayList<>();
        } else {
            mCopyAllWords.clear();
        }
        List<Integer> list = new ArrayList<>();
        int en1Num = mAllWords.size() - extras.size();
        for (int i = 0; i < mAllWords.size(); i++) {
            mCopyAllWords.add(i);
            if (i < en1Num) {
                list.add(-1);
            }
        }

        if (mMineWords == null) {
            mMineWords = new ObservableArrayList<>();
        } else {
            mMineWords.clear();
        }
        mMineWords.addAll(list);

        List<Integer> selectedList = new ArrayList<>();
        List<Integer> nullList = new ArrayList<>();
        // Takes at most the first nine indices. In the example, indices 0 to 5 are shuffled and
        // three -1 cells follow them at the end.
        for (int i = 0; i < SELECTABLE_NUM; i++) {
            if (i >= mCopyAllWords.size()) {
                nullList.add(-1);
            } else {
                selectedList.add(mCopyAllWords.get(i));
            }
        }
        Collections.shuffle(selectedList);
        selectedList.addAll(nullList);

        // The pool object is created once and then overwritten cell by cell, so bound views keep
        // the same instance.
        if (mSelectableWords == null) {
            mSelectableWords = new ObservableArrayList<>();
            Collections.addAll(mSelectableWords, -1, -1, -1, -1, -1, -1, -1, -1, -1);
        }
        for (int i = 0; i < selectedList.size(); i++) {
            mSelectableWords.set(i, selectedList.get(i));
        }
    }

    @Override
    public int getTotalNum() {
        return 1;
    }

    @Override
    public int getCompleteNum() {
        return isCommitEnabled() ? 1 : 0;
    }

    public List<Boolean> getResultList() {
        List<Boolean> list = new ArrayList<>();
        List<String> en = new ArrayList<>();
        String[] sentenceWords = this.sentence.split("\\s+");
        Collections.addAll(en, sentenceWords);
        List<String> mine = getListData();
        for (int i = 0; i < mine.size(); i++) {
            // Compares each slot with the sentence word at the same position; an empty slot yields
            // "" and therefore false.
            list.add(TextUtils.equals(en.get(i), mine.get(i)));
        }
        return list;
    }

    public List<String> getListData() {
        List<String> tempAllWords = new ArrayList<>();
        for (int i = 0; i < mMineWords.size(); i++) {
            if (mMineWords.get(i) == -1) {
                tempAllWords.add("");
            } else {
                tempAllWords.add(mAllWords.get(mMineWords.get(i)));
            }
        }
        return tempAllWords;
    }

    @Override
    public void init() {
        // Whitespace is collapsed before the word list is built, so splitting it never yields
        // empty words.
        sentence = sentence.replaceAll("\\s+", " ").trim();
        initAllWordList();
        initOtherList();
        richText = "";
        for (int i = 0; i < mMineWords.size(); i++) {
            // One underlined placeholder per slot, built from text and colorPrimary, each followed
            // by a space.
            richText = richText.concat(RichUnderLineTextView.underline(ResourceUtils.getColor(GameColorIds.colorPrimary), ResourceUtils.getColor(GameColorIds.colorPrimary), text) + " ");
        }
        setClearEnabled(false);
        changeStateInit();
    }

    @Override
    public Result provideResult() {
        return getDefaultResult();
    }

    @Override
    public void reset() {
        init();
    }

    /**
     * Performs the same rebuild as init but leaves sentence as it is; it sets GAME_STATE_INIT
     * directly and disables commit.
     */
    public void clean() {
        initAllWordList();
        initOtherList();
        richText = "";
        for (int i = 0; i < mMineWords.size(); i++) {
            richText = richText.concat(RichUnderLineTextView.underline(ResourceUtils.getColor(GameColorIds.colorPrimary), ResourceUtils.getColor(GameColorIds.colorPrimary), text) + " ");
        }
        setClearEnabled(false);
        setState(GameConstant.GAME_STATE_INIT);
        setCommitEnabled(false);
    }

    @Override
    public String provideRightAnswer() {
        ArrayList<String> rStrings = new ArrayList<>();
        Collections.addAll(rStrings, sentence.split("\\s+"));
        StringBuilder right = new StringBuilder();
        for (int i = 0; i < rStrings.size(); i++) {
            // Each sentence word is wrapped in two spaces on both sides, the same layout that
            // provideMyAnswer builds from the slots.
            right.append("  ").append(rStrings.get(i)).append("  ");
        }
        return right.toString();
    }

    @Override
    public void setMyAnswer(List<ResultBean> resultBeans) {
        ResultBean resultBean = resultBeans.get(0);
        // A correct result stores the right answer string instead of the saved one.
        mine = resultBean.isCorrect() ? provideRightAnswer() : resultBean.mine;
    }

    @Override
    public String provideMyAnswer() {
        // An answer stored by setMyAnswer takes precedence; otherwise the slots are joined, and an
        // empty slot gives four spaces.
        if (!TextUtils.isEmpty(mine)) {
            return mine;
        } else {
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < mMineWords.size(); i++) {
                int choose = mMineWords.get(i);
                builder.append("  ").append(choose == -1 ? "" : mAllWords.get(choose)).append("  ");
            }
            return builder.toString();
        }
    }

    @Bindable
    public boolean isClearEnabled() {
        return clearEnabled;
    }

    public void setClearEnabled(boolean clean) {
        clearEnabled = clean;
        notifyPropertyChanged(BR.clearEnabled);
    }

}
