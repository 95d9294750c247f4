/*
 * Sentence fill-in exercise that turns a sentence into tagged pieces and picks some letter words
 * as blanks. init first runs the parent set-up, then createFix builds or re-rolls the pieces, then
 * createRight rebuilds the expected text from them, so the pieces must exist before the answer is
 * made. Tag 0 marks a piece that is not a letter word, 1 a letter word shown as is, and 3 a blank.
 * isRight ignores case, punctuation and spacing.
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
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SfExerciseBean extends SentenceExerciseBean {

    @SerializedName("fix")
    public List<FixBean> fix;
    /**
     * One entry per filled blank; isComplete needs at least one entry and no empty ones.
     */
    public List<String> mineList;

    private final Pattern mCharacterPattern = Pattern.compile("\\w");
    private Pattern mWordP = Pattern.compile("[a-zA-Z]+");
    public String right = "";

    public boolean isCommit = false;


    /**
     * Game mode 4 leaves fix as loaded and makes no blanks. Pieces that came with the data are
     * only re-rolled; when none came, the sentence is split here first.
     */
    private void createFix() {
        // 获取难度
        int diff = gameInfo.provideGameMode();
        if (diff == 4) {
            return;
        }
        if (fix == null || fix.size() <= 0) {
            // 分词
            List<FixBean> words = handleFix(sentence);
            // 随机生成填空项
            randomFix(words, diff);
            fix = words;
        } else {
            randomFix(fix, diff);
        }
    }

    /**
     * 制造对应答案
     */
    private void createRight() {
        StringBuilder builder = new StringBuilder();
        // True only before the first piece, so the first ordinary piece never gets a leading
        // space.
        boolean frontPunc = true;
        for (FixBean bean : fix) {
            if (bean.tag == 3) {
                // 特殊标记项
                builder.append("  ");
                builder.append(bean.word);
                builder.append("  ");
            } else {
                // 普通项
                if (!frontPunc && mCharacterPattern.matcher(bean.word).find()) {
                    builder.append(" ");
                }
                builder.append(bean.word);
            }
            frontPunc = false;
        }
        right = builder.toString();

    }

    /**
     * Pads each letter run with spaces and then splits on whitespace, so "Hi, Tom!" becomes "Hi",
     * ",", "Tom", "!" with tags 1, 0, 1, 0.
     */
    private List<FixBean> handleFix(String question) {
        List<FixBean> words = new ArrayList<>();
        StringBuffer question2 = new StringBuffer();
        Matcher m = mWordP.matcher(question);
        while (m.find()) {
            m.appendReplacement(question2, " " + m.group() + " ");
        }
        m.appendTail(question2);
        String[] allWords = question2.toString().trim().split("\\s+");
        for (String allWord : allWords) {
            FixBean bean = new FixBean();
            bean.word = allWord;
            bean.tag = tag(allWord);
            words.add(bean);
        }
        return words;
    }


    /**
     * 随机生成填空项
     */
    private void randomFix(List<FixBean> items, int diff) {
        // 记录所有有效Item的下标
        List<Integer> indexList = new ArrayList<>();
        int index = 0;
        for (FixBean fixBean : items) {
            // Earlier blanks are turned back into plain words first, so each call draws a fresh
            // set.
            if (fixBean.tag == 3) {
                fixBean.tag = 1;
            }
            if (fixBean.tag == 1) {
                indexList.add(index);
            }
            index++;
        }
        // A sentence with no letter word gets no blank at all.
        if (indexList.size() == 0) {
            return;
        }
        // 打乱填空
        Collections.shuffle(indexList);
        int size = 0;
        // With 7 candidates, mode 1 blanks 7/3 = 2, mode 2 blanks 14/3 = 4 and mode 3 blanks all
        // 7; any other mode gives 0, which the next check lifts to 1.
        switch (diff) {
            case 1:
                size = indexList.size() / 3;
                break;
            case 2:
                size = indexList.size() * 2 / 3;
                break;
            case 3:
                size = indexList.size();
                break;
        }
        // 填空之最少填空一项
        if (size <= 0) {
            size = 1;
        }
        // The first size shuffled indexes become blanks and the rest stay shown words.
        for (int i = 0; i < indexList.size(); i++) {
            if (i < size) {
                items.get(indexList.get(i)).tag = 3;
            } else {
                items.get(indexList.get(i)).tag = 1;
            }
        }
    }

    /**
     * 判断是否是填空区域
     */
    private int tag(String word) {
        int tag = 0;
        // Only pieces made entirely of ASCII letters can become blanks; pieces such as "42" or ","
        // get 0.
        if (Pattern.matches("[a-zA-Z]+", word)) {
            tag = 1;
        }
        return tag;
    }

    @Override
    public String provideQuestion() {
        return "";
    }

    @Override
    public void setMyAnswer(String myAnswer) {
        this.mine = myAnswer;
    }

    @NonNull
    @Override
    public IDataDeal init() {
        super.init();
        createFix();
        createRight();
        return this;
    }

    @Override
    public boolean isCommit() {
        return isCommit;
    }

    @Override
    public boolean isComplete() {
        if (mineList == null || mineList.size() == 0) {
            return false;
        }
        for (String s : mineList) {
            if (TextUtils.isEmpty(s)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean isRight() {
        // Both sides are lower-cased and every run of non-letters becomes one space, so "Hello,
        // world" and "hello world!" match.
        return TextUtils.equals(provideMyAnswer().toLowerCase().replaceAll("[^a-zA-Z]+", " ").trim(),
                provideRightAnswer().toLowerCase().replaceAll("[^a-zA-Z]+", " ").trim());
    }

    @Override
    public String provideRightAnswer() {
        return right;
    }

    @NonNull
    @Override
    public IDataDeal reset() {
        // Clears this class's flag before handing the rest of the reset to the parent.
        isCommit = false;
        return super.reset();
    }
}
