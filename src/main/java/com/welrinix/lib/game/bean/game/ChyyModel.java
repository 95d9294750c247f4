/*
 * Holds one word-choice question. init tidies the word, copies the first example sentence and its
 * explanation, builds up to four shuffled options from the word pool, then clears the answer and
 * the hint. The chosen answer lives in mine, which drives both the reported answer and completion
 * (1 once non-empty), while word is the right answer. setWordPool must be called before init or
 * reset, since both build the options from that pool and Collections.shuffle throws on a null
 * list.
 */
package com.welrinix.lib.game.bean.game;

import android.text.TextUtils;

import androidx.databinding.Bindable;
import androidx.databinding.ObservableArrayList;

import com.welrinix.lib.game.BR;
import com.welrinix.lib.game.bean.ExampleSentenceBean;
import com.welrinix.lib.game.bean.ResultBean;
import com.welrinix.lib.game.bean.base.BaseGameModel;
import com.welrinix.lib.game.bean.base.Result;

import java.util.Collections;
import java.util.List;

public class ChyyModel extends BaseGameModel {

    private String mine;

    public ObservableArrayList<String> extras;
    public String chyySentence;
    public String sentenceExplain;
    private boolean isShowHint;

    private List<String> wordPool;

    /**
     * Puts w first, then adds pool entries not already present until there are four options, then
     * shuffles them. Example: w "cat" with shuffled pool [dog, cat, pig, cow, hen] gives cat, dog,
     * pig and cow. A pool with fewer distinct words gives fewer options, and the caller's pool
     * list is itself shuffled in place.
     */
    private ObservableArrayList<String> createOptions(String w, List<String> pool) {
        Collections.shuffle(pool);
        ObservableArrayList<String> tmp = new ObservableArrayList<>();
        tmp.add(w);
        for (String ww : pool) {
            if (!tmp.contains(ww) && tmp.size() < 4) {
                tmp.add(ww);
            }
        }

        /**
         * 打乱选项的顺序
         */
        Collections.shuffle(tmp);

        return tmp;
    }

    @Override
    public void init() {
        if (!TextUtils.isEmpty(word)) {
            word = word.replaceAll("\\s+", " ").trim();
        }

        List<ExampleSentenceBean> exampleSentence = this.exampleSentence;
        if (exampleSentence != null && exampleSentence.size() > 0) {
            chyySentence = this.exampleSentence.get(0).sentence;
            sentenceExplain = this.exampleSentence.get(0).explain;
        }

        // Uses the trimmed word, so a pool entry equal to it is skipped as a duplicate.
        extras = createOptions(word, wordPool);

        setMine("");
        setShowHint(false);
        changeStateInit();
    }

    @Override
    public void reset() {
        init();
    }

    @Override
    public int getTotalNum() {
        return 1;
    }

    @Override
    public int getCompleteNum() {
        return TextUtils.isEmpty(mine) ? 0 : 1;
    }

    @Override
    public Result provideResult() {
        return getDefaultResult();
    }

    @Override
    public String provideMyAnswer() {
        return mine;
    }

    @Override
    public String provideRightAnswer() {
        return word;
    }

    @Override
    public void setMyAnswer(List<ResultBean> results) {
        ResultBean result = results.get(0);
        // Only the first result is read; a correct one stores the right answer instead of the
        // recorded text.
        setMine(result.isCorrect() ? provideRightAnswer() : result.mine);
    }

    @Bindable
    public boolean isShowHint() {
        return isShowHint;
    }

    public void setShowHint(boolean showHint) {
        isShowHint = showHint;
        notifyPropertyChanged(BR.showHint);
    }

    @Bindable
    public String getMine() {
        return mine;
    }

    public void setMine(String mine) {
        this.mine = mine;
        notifyPropertyChanged(BR.mine);
    }

    public void setWordPool(List<String> wordPool) {
        this.wordPool = wordPool;
    }
}
