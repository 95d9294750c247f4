/*
 * Records one graded answer for submission: id, question, right and given answers, a wrong flag,
 * and whether the question was finished. It inherits index ordering from IndexBean, and equality
 * uses only id.
 */
package com.welrinix.lib.game.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

/**
 * id评测结果
 */

public class ResultBean extends IndexBean {

  @SerializedName("id")
  public long id;
  @SerializedName("question")
  public String question;
  /**
   * 1 means wrong and 0 means right. It starts at 1, so a bean built with no arguments reads as
   * incorrect.
   */
  @SerializedName("is_wrong")
  private int isWrong = 1;
  @SerializedName("right_answer")
  public String right;
  @SerializedName("custom_answer")
  public String mine;
  //题目是否完成
  private boolean isComplete = true;

  public ResultBean() {
  }

  /**
   * Derives completion from mine: null or empty means not complete. For example, mine "" gives
   * isComplete false even when isRight is true. A null question becomes "".
   */
  public ResultBean(long id, String question, String right, String mine, boolean isRight) {
    this.id = id;
    this.question = TextUtils.isEmpty(question) ? "" : question;
    this.right = right;
    this.mine = mine;
    this.isWrong = isRight ? 0 : 1;
    this.isComplete = !TextUtils.isEmpty(mine);
  }

  /**
   * Lets the caller set completion directly instead of inferring it from mine.
   */
  public ResultBean(long id, String question, String right, String mine, boolean isRight, boolean isComplete) {
    this.id = id;
    this.question = TextUtils.isEmpty(question) ? "" : question;
    this.right = right;
    this.mine = mine;
    this.isWrong = isRight ? 0 : 1;
    this.isComplete = isComplete;
  }


  public boolean isCorrect() {
    return isWrong == 0;
  }

  @Override
  public String toString() {
    return "ResultBean{" +
        "id=" + id +
        ", question='" + question + '\'' +
        ", right='" + right + '\'' +
        ", mine='" + mine + '\'' +
        '}';
  }


  @Override
  public boolean equals(Object o) {
    if (this == o)
      return true;

    if (!(o instanceof ResultBean)) {
      return false;
    }

    ResultBean that = (ResultBean) o;

    return id == that.id;
  }

  public boolean isComplete() {
    return isComplete;
  }
}
