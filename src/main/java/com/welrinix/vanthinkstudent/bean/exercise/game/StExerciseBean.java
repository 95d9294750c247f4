/*
 * Sentence-building exercise: answer is split into words, and the learner fills one slot per word
 * from a shuffled pool of tiles. The pool holds those words plus the extras. Slots live in
 * mAnswerList and tiles in mSelectableList; setMyAnswer moves words from tiles into slots, and
 * reset moves them back. Both answers are the words joined by single spaces, and isRight compares
 * them exactly. init must run before any other call, since it creates the three lists.
 */
package com.welrinix.vanthinkstudent.bean.exercise.game;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import com.welrinix.vanthinkstudent.bean.exercise.base.BaseExerciseBean;
import com.welrinix.vanthinkstudent.bean.exercise.base.IDataDeal;
import com.welrinix.vanthinkstudent.bean.exercise.base.IResult;
import com.welrinix.vanthinkstudent.ui.exercise.game.st.list.TextItem;
import com.welrinix.vanthinkstudent.utils.ExerciseTextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class StExerciseBean extends BaseExerciseBean implements IResult {

    @SerializedName("question")
    public String question;

    @SerializedName("answer")
    public String answer;

    @SerializedName("extras")
    public List<String> extras;

    public List<String> mCorrectList;
    public List<TextItem> mAnswerList;
    public List<TextItem> mSelectableList;

    public boolean isCommit = false;

    /**
     * Removes only the first tile with this text, so a word that appears twice keeps its other
     * tile. Leaving the loop right after remove keeps the iterator from being used again on the
     * changed list.
     */
    private void deleteOption(String text) {
        for (TextItem item : mSelectableList) {
            if (TextUtils.equals(item.getText(), text)) {
                mSelectableList.remove(item);
                break;
            }
        }
    }

    @NonNull
    @Override
    public IDataDeal init() {
        mCorrectList = new ArrayList<>();
        mAnswerList = new ArrayList<>();
        mSelectableList = new ArrayList<>();

        ExerciseTextUtils.cleanBlankStrings(extras);

        mCorrectList.addAll(Arrays.asList(answer.trim().split("\\s+")));

        // One empty slot per answer word, so the slot count equals the word count.
        for (int i = 0; i < mCorrectList.size(); i++) {
            mAnswerList.add(new TextItem(""));
        }
        for (String s : mCorrectList) {
            mSelectableList.add(new TextItem(s));
        }
        for (String s : extras) {
            mSelectableList.add(new TextItem(s));
        }
        Collections.shuffle(mSelectableList);
        return this;
    }

    @Override
    public boolean isCommit() {
        return isCommit;
    }

    @Override
    public boolean isComplete() {
        for (TextItem item : mAnswerList) {
            if (TextUtils.isEmpty(item.getText())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean isRight() {
        return TextUtils.equals(provideMyAnswer(), provideRightAnswer());
    }

    @Override
    public String provideMyAnswer() {
        StringBuilder sb = new StringBuilder();

        for (int i = 0; i < mAnswerList.size(); i++) {
            TextItem item = mAnswerList.get(i);
            // Words are joined by single spaces, and an empty slot still adds its space, so two
            // slots with only the first filled with "I" give "I ".
            if (i < mAnswerList.size() - 1) {
                sb.append(item.getText());
                sb.append(" ");
            } else {
                sb.append(item.getText());
            }
        }

        return sb.toString();
    }

    @Override
    public String provideQuestion() {
        return question;
    }

    @Override
    public String provideRightAnswer() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < mCorrectList.size(); i++) {
            if (i < mCorrectList.size() - 1) {
                sb.append(mCorrectList.get(i));
                sb.append(" ");
            } else {
                sb.append(mCorrectList.get(i));
            }
        }
        return sb.toString();
    }

    @NonNull
    @Override
    public IDataDeal reset() {
        // Each filled slot's word goes back as a new tile at the end of the pool, without
        // reshuffling, and the slot is emptied.
        for (TextItem item : mAnswerList) {
            if (!TextUtils.isEmpty(item.getText())) {
                mSelectableList.add(new TextItem(item.getText()));
            }
            item.setText("");
        }

        isCommit = false;
        return this;
    }

    @Override
    public void setMyAnswer(String myAnswer) {
        // 解析并填充mAnswerList
        String[] answerArray = myAnswer.split(" ");
        if (answerArray.length == 0) {
            return;
        }
        for (int i = 0; i < answerArray.length; i++) {
            mAnswerList.get(i).setText(answerArray[i]);
            deleteOption(answerArray[i]);
        }
    }
}
