/*
 * Word exercise that builds up to four shuffled choices from a shared pool. In game mode 1 the
 * choices are explanations and the right answer is explain; otherwise they are words and the right
 * answer is word. The pools must be set through setExplainPool or setWordPool before init, because
 * init reads them. reset rebuilds the choices by calling init, then clears the chosen answer, the
 * position and the commit flag.
 */
package com.welrinix.vanthinkstudent.bean.exercise.game;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.welrinix.vanthinkstudent.bean.exercise.base.IDataDeal;
import com.welrinix.vanthinkstudent.bean.exercise.base.WordExerciseBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WqExerciseBean extends WordExerciseBean {
    /**
     * shuffle word container
     */
    public List<String> extras;
    /**
     * mine record position
     */
    public int mPosition = -1;
    /**
     * commit flag
     */
    public boolean isCommit = false;
    /**
     * explain pool
     */
    private List<String> explainPool;

    /**
     * word pool
     */
    private List<String> wordPool;

    /**
     * create options with pool
     */
    private List<String> createOptions(String trueItem, List<String> pool) {
        //shuffle data
        Collections.shuffle(pool);

        //options
        List<String> options = new ArrayList<>();

        //add true option
        options.add(trueItem);

        //add other options
        for (String item : pool) {
            //only need four items
            if (!options.contains(item) && options.size() < 4) {
                // Example: trueItem "cat" and a shuffled pool [dog, cat, pen, dog, sun] give cat,
                // dog, pen and sun. The contains check skips the second cat and the second dog. If
                // the pool has fewer than three other distinct items, fewer than four choices come
                // out.
                options.add(item);
            }
        }

        //shuffle again.
        Collections.shuffle(options);

        // The first Collections.shuffle reorders the passed pool itself, so the list handed to the
        // setter changes order on every init.
        return options;
    }

    @NonNull
    @Override
    public IDataDeal init() {
        super.init();

        //create options
        if (gameInfo.provideGameMode() == 1) {
            extras = createOptions(explain, explainPool);
        } else {
            extras = createOptions(word, wordPool);
        }

        return this;
    }

    /**
     * commit flag
     */
    @Override
    public boolean isCommit() {
        return isCommit;
    }

    @Override
    public boolean isRight() {
        return TextUtils.equals(provideRightAnswer(), mine);
    }

    @Override
    public String provideRightAnswer() {

        if (gameInfo.mode == 1) {
            return explain;
        } else {
            return word;
        }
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

    public void setExplainPool(List<String> explainPool) {
        this.explainPool = explainPool;
    }

    public void setWordPool(List<String> wordPool) {
        this.wordPool = wordPool;
    }
}
