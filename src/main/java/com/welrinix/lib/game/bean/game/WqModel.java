/*
 * Models a single multiple-choice word question. Depending on gameInfo.mode, the options are
 * either the word's explanation mixed with entries from explainPool, or the word mixed with
 * entries from wordPool. The pools must be supplied through setWordPool and setExplainPool before
 * init, which builds extras and clears the bound mine answer. reset repeats init, so the options
 * are reshuffled.
 */
package com.welrinix.lib.game.bean.game;

import android.text.TextUtils;

import androidx.databinding.Bindable;
import androidx.databinding.ObservableArrayList;

import com.welrinix.lib.game.BR;
import com.welrinix.lib.game.bean.ResultBean;
import com.welrinix.lib.game.bean.base.BaseGameModel;
import com.welrinix.lib.game.bean.base.Result;

import java.util.Collections;
import java.util.List;

public class WqModel extends BaseGameModel {

    /**
     * Up to four shuffled options with the right answer among them; each init replaces it with a
     * new list.
     */
    public ObservableArrayList<String> extras;

    private String mine;
    private List<String> wordPool;
    private List<String> explainPool;

    @Bindable
    public String getMine() {
        return mine;
    }

    @Override
    public int getTotalNum() {
        return 1;
    }

    @Override
    public int getCompleteNum() {
        return TextUtils.isEmpty(provideMyAnswer()) ? 0 : 1;
    }

    @Override
    public void init() {
        if (!TextUtils.isEmpty(word)) {
            // Trimmed before it becomes an option, so the word option equals the value returned by
            // provideRightAnswer.
            word = word.replaceAll("\\s+", " ").trim();
        }
        if (needExplainList()) {
            extras = createOptions(explain, explainPool);
        } else {
            extras = createOptions(word, wordPool);
        }
        setMine("");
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

    public void setWordPool(List<String> wordPool) {
        this.wordPool = wordPool;
    }

    public void setExplainPool(List<String> explainPool) {
        this.explainPool = explainPool;
    }

    private ObservableArrayList<String> createOptions(String answer, List<String> source) {
        // Shuffles the caller's pool list in place, so the pool must not be null, then takes
        // distinct entries until there are four options. Answer "cat" with pool "dog, cat, pen,
        // sun, cup" gives "cat" plus three of the others; a pool with fewer distinct entries gives
        // fewer options.
        Collections.shuffle(source);
        ObservableArrayList<String> options = new ObservableArrayList<>();
        options.add(answer);
        for (String str : source) {
            if (!options.contains(str) && options.size() < 4) {
                options.add(str);
            }
        }
        Collections.shuffle(options);
        return options;
    }

    @Override
    public void setMyAnswer(List<ResultBean> resultBeans) {
        ResultBean resultBean = resultBeans.get(0);
        // A correct result shows the right answer for the current mode.
        setMine(resultBean.isCorrect() ? provideRightAnswer() : resultBean.mine);
    }

    @Override
    public String provideRightAnswer() {
        if (needExplainList()) {
            return explain;
        } else {
            return word;
        }
    }

    @Override
    public String provideMyAnswer() {
        return mine;
    }

    public void setMine(String mine) {
        this.mine = mine;
        notifyPropertyChanged(BR.mine);
    }

    public boolean needExplainList() {
        int mode = gameInfo.mode;
        // Modes 1 and 4 use explanations; mode 4 also counts as dictation in isDictation.
        return mode == 1 || mode == 4;
    }

    public boolean isDictation() {
        int mode = gameInfo.mode;
        return mode == 3 || mode == 4;
    }
}
