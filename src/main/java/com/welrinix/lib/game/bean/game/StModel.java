/*
 * Models a sentence-building exercise. The answer sentence is cut into word tokens, and each token
 * becomes an empty answer slot. The tokens with their braces removed, together with the extras,
 * form a shuffled pool of selectable TextItems. initData builds all three lists from answer and
 * extras, and both init and clean call it. setMyAnswer later refills the slots from a saved result
 * and takes the used words out of the pool, while slot contents decide completion, the commit
 * button and the joined answer string.
 */
package com.welrinix.lib.game.bean.game;

import android.text.TextUtils;

import androidx.databinding.Bindable;
import androidx.databinding.ObservableArrayList;

import com.google.gson.annotations.SerializedName;

import com.welrinix.lib.game.BR;
import com.welrinix.lib.game.bean.ParseBean;
import com.welrinix.lib.game.bean.ResultBean;
import com.welrinix.lib.game.bean.base.BaseGameModel;
import com.welrinix.lib.game.bean.base.Result;
import com.welrinix.lib.game.data.GameUtils;
import com.welrinix.vanthinkstudent.ui.exercise.game.st.list.TextItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StModel extends BaseGameModel {

    /**
     * answer: 句子
     */
    @SerializedName("answer")
    public String answer;
    /**
     * Distractor words that go into the pool next to the sentence's own tokens; they never become
     * slots and are never part of the right answer.
     */
    @SerializedName("extras")
    public List<String> extras;
    @SerializedName("parse")
    public ParseBean parse;
    /**
     * Each option of the current sentence, each preceded by one space, so the text starts with a
     * space whenever it is not empty; initData rebuilds it.
     */
    public String showAnswer = "";
    /**
     * The answer after the two spacing rewrites in initData, which is the text that gets
     * tokenised.
     */
    public String splitAnswer = "";

    private boolean clearEnabled = false;


    /**
     * 正确答案列表
     */
    public List<String> mCorrectList = new ArrayList<>();
    /**
     * One slot per entry of mCorrectList; a slot counts as filled when its text is not empty.
     */
    public ObservableArrayList<TextItem> mAnswerList = new ObservableArrayList<>();
    public ObservableArrayList<TextItem> mSelectableList = new ObservableArrayList<>();

    /**
     * Removes only the first pool item whose text equals item, so a word that appears twice keeps
     * its second copy. The immediate return ends the loop right after the list changes, and when
     * nothing matches the pool is left as it is.
     */
    private void deleteOption(String item) {
        for (TextItem e : mSelectableList) {
            if (TextUtils.equals(e.getText(), item)) {
                mSelectableList.remove(e);
                return;
            }
        }

    }

    private void initData() {
        // Everything is cleared first, so repeated calls from init or clean never stack tokens or
        // options.
        mCorrectList.clear();
        mAnswerList.clear();
        mSelectableList.clear();
        showAnswer = "";

        GameUtils.removeBlankStrings(extras);

        // Moves punctuation that follows whitespace onto the previous word and adds a space after
        // it, so "boy ." becomes "boy. ". The next line puts a space before each "{{", so a braced
        // group always starts a token of its own.
        splitAnswer = answer.replaceAll("\\s+([,.?:;!-])", "$1 ");
        splitAnswer = splitAnswer.replaceAll("\\{\\{", " {{");
        // A token is either a whole {{...}} group, which may contain spaces, or a run of non-space
        // characters. For the answer "Hi , {{my friend}} !" this finds "Hi,", "{{my friend}}" and
        // "!".
        Matcher matcherP = Pattern.compile("\\{\\{(.*?)\\}\\}|\\S+").matcher(splitAnswer);
        while (matcherP.find()) {
            mCorrectList.addAll(Arrays.asList(matcherP.group()));
        }

        // The index steps back after each removal so that the token sliding into position j is
        // checked as well.
        for (int j = 0; j < mCorrectList.size(); j++) {
            //删除为空的选项
            if (mCorrectList.get(j).equals("{{}}") || mCorrectList.get(j).equals("{{ }}")) {
                mCorrectList.remove(j);
                j--;
                continue;
            }

            // A lone non-word character such as "!" is glued onto the token before it, which gives
            // "{{my friend}}!" in the example; at j == 0 it stays a token of its own.
            if (mCorrectList.get(j).length() == 1 && mCorrectList.get(j).matches("\\W")
                    && j > 0) {
                mCorrectList.set(j - 1, mCorrectList.get(j - 1) + mCorrectList.get(j));
                mCorrectList.remove(j);
                j--;
            }
        }

        //初始化添加都为""
        for (int i = 0; i < mCorrectList.size(); i++) {
            mAnswerList.add(new TextItem(""));
        }

        for (String correct : mCorrectList) {
            // Strips the braces, so "{{my friend}}!" yields the single option "my friend!"; tokens
            // without braces pass through unchanged.
            String option = correct.replaceAll("\\{\\{|\\}\\}", "");
            mSelectableList.add(new TextItem(option));

            showAnswer += " " + option;
        }
        for (String extra : extras) {
            mSelectableList.add(new TextItem(extra));
        }

        // The pool is shuffled only here; later removals by deleteOption keep the remaining order.
        Collections.shuffle(mSelectableList);
        setClearEnabled(false);
    }

    @Override
    public void setMyAnswer(List<ResultBean> resultBeans) {
        // Only the first result is read. A correct result is replaced by the right answer, so the
        // slots show the model sentence instead of the stored text.
        ResultBean resultBean = resultBeans.get(0);
        String answer = resultBean.isCorrect() ? provideRightAnswer() : resultBean.mine;
        // Splitting on single spaces drops trailing empty strings, so the array is empty only when
        // the answer consists solely of spaces, and in that case the current slots are kept.
        String[] itemList = answer.split(" ");
        if (itemList.length == 0) {
            return;
        }
        // The slots are rebuilt from the pieces, each one filled, and each piece takes one
        // matching item out of the pool.
        mAnswerList.clear();
        for (int i = 0; i < itemList.length; i++) {
            mAnswerList.add(new TextItem(itemList[i]));
            deleteOption(itemList[i]);
        }
    }

    @Override
    public String provideRightAnswer() {
        // Joins the tokens with single spaces and then strips all braces, giving "Hi, my friend!"
        // for the example; an empty token list gives "".
        StringBuilder right = new StringBuilder();
        for (int i = 0; i < mCorrectList.size(); i++) {
            if (i < mCorrectList.size() - 1) {
                right.append(mCorrectList.get(i)).append(" ");
            } else {
                right.append(mCorrectList.get(i));
            }
        }
        return right.toString().replaceAll("\\{\\{|\\}\\}", "");
    }

    @Override
    public void reset() {
        init();
    }

    /**
     * Unlike reset, which goes through init and changeStateInit, this sets GAME_STATE_INIT
     * directly and disables commit.
     */
    public void clean() {
        initData();
        setState(GameConstant.GAME_STATE_INIT);
        setCommitEnabled(false);
    }

    @Override
    public int getTotalNum() {
        return 1;
    }

    @Override
    public int getCompleteNum() {
        // Reports done only when every slot is filled; with no slots at all it reports 1.
        for (TextItem item : mAnswerList) {
            if (TextUtils.isEmpty(item.getText())) {
                return 0;
            }
        }
        return 1;
    }

    @Override
    public Result provideResult() {
        return getDefaultResult();
    }

    @Override
    public void init() {
        initData();
        changeStateInit();
    }

    /**
     * True as soon as any one slot has text.
     */
    public boolean isNonEmpty() {
        for (TextItem item : mAnswerList) {
            if (!TextUtils.isEmpty(item.getText())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public String provideMyAnswer() {
        // Joins the slot texts with single spaces, so an empty slot leaves a double space, as in
        // "Hi,  my" when the middle slot is blank.
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < mAnswerList.size(); i++) {
            TextItem item = mAnswerList.get(i);
            if (i < mAnswerList.size() - 1) {
                builder.append(item.getText()).append(" ");
            } else {
                builder.append(item.getText());
            }
        }
        return builder.toString();
    }

    @Bindable
    public boolean isClearEnabled() {
        return clearEnabled;
    }

    /**
     * Notifies BR.clearEnabled so that views bound to isClearEnabled update.
     */
    public void setClearEnabled(boolean clean) {
        clearEnabled = clean;
        notifyPropertyChanged(BR.clearEnabled);
    }

    public void updateCommitEnabled() {
        // Does nothing while the commit button is hidden; otherwise commit is enabled only when no
        // slot is empty.
        if (! isShowCommit()) return;
        for (TextItem item : mAnswerList) {
            if (TextUtils.isEmpty(item.getText())) {
                setCommitEnabled(false);
                return;
            }
        }
        setCommitEnabled(true);
    }
}
