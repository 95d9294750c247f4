/*
 * Models a multiple-choice question from JSON, with the chosen option kept in mine and exposed to
 * data binding. init normalizes the question and options, clears the choice and shuffles through
 * GameUtils, passing the right answer's text. reset clears the choice again and reshuffles without
 * passing that text. Grading reads the option at answerIndex after any shuffling.
 */
package com.welrinix.lib.game.bean;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableArrayList;

import com.google.gson.annotations.SerializedName;

import com.welrinix.lib.game.BindingVariables;
import com.welrinix.lib.game.data.GameUtils;

import java.util.Iterator;

/**
 * 选项类练习题
 */

public class OptionExerciseBean extends BaseObservable implements Comparable<IndexBean> {

  @SerializedName("id")
  public long id;
  @SerializedName("index")
  public int index;
  @SerializedName("question")
  public String question;
  @SerializedName("question_list")
  public ObservableArrayList<String> optionList;
  @SerializedName("parse")
  public ParseBean parse;
  @SerializedName("audio_url")
  public String audioUrl;
  @SerializedName("answer_index")
  public int answerIndex;
  @SerializedName("game")
  public GameInfo gameInfo;
  @SerializedName("parent_id")
  public String parentId;

  private String mine = "";

  @Bindable
  public String getMine() {
    return mine;
  }

  public void init() {

    // Captured first, because answerIndex refers to the list as received. With options ["", " a "]
    // and index 1, the text is "a", even though the list later shrinks to ["a"].
    String rightAnswer = optionList.get(answerIndex).replaceAll("\\s+", " ").trim();
    if (!TextUtils.isEmpty(question)) {
      question = question.replaceAll("\\s+", " ").trim();
    }

    if (optionList != null && optionList.size() > 0) {

      Iterator<String> iterator = optionList.iterator();
      while (iterator.hasNext()) {
        String next = iterator.next();
        // Drops null, empty and whitespace-only entries; removing through the iterator avoids a
        // ConcurrentModificationException.
        if (TextUtils.isEmpty(next) || next.matches("\\s+")) {
          iterator.remove();
        }
      }

      for (int i = 0; i < optionList.size(); i++) {
        // Collapses whitespace runs to one space and trims, the same normalization applied to
        // rightAnswer, so text comparisons with it line up.
        optionList.set(i, optionList.get(i).replaceAll("\\s+", " ").trim());
      }
    }

    setMine("");
    GameUtils.shuffleOptions(this, rightAnswer);
  }

  public boolean isComplete() {
    return !TextUtils.isEmpty(mine);
  }

  /**
   * Exact, case-sensitive text match against the option now at answerIndex.
   */
  public boolean isRight() {
    return TextUtils.equals(mine, optionList.get(answerIndex));
  }

  public String provideRightAnswer() {
    return optionList.get(answerIndex);
  }

  public String provideMyAnswer() {
    return mine;
  }

  public ResultBean provideResult() {
    return new ResultBean(id, question, provideRightAnswer(), provideMyAnswer(), isRight());
  }

  /**
   * Unlike setMine, sends no binding notification, so bound views are not refreshed.
   */
  public void setMyAnswer(String mine) {
    this.mine = mine;
  }

  public void setMine(String mine) {
    this.mine = mine;
    notifyPropertyChanged(BindingVariables.mine);
  }

  @Override
  public int compareTo(@NonNull IndexBean another) {
    return this.index - another.index;
  }

  public void reset() {
    setMine("");
    GameUtils.shuffleOptionsKeepAnswer(this);
  }
}
