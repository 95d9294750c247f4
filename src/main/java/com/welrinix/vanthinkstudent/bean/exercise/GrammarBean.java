/*
 * Grammar item parsed by Gson; convert() collapses whitespace runs to single spaces and trims the
 * answer, the question and, when non-empty, extras.
 */
package com.welrinix.vanthinkstudent.bean.exercise;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class GrammarBean extends ItemBean implements ExerciseConvert {

    @SerializedName(value = "testbank_id")
    public String testbankId;
    @SerializedName(value = "question")
    public String question;
    @SerializedName(value = "answer")
    public String answer;
    @SerializedName(value = "extras")
    public String extras;

    @Override
    public void convert() {
        // answer and question are not null-checked, so both must be present before convert() runs.
        this.answer = this.answer.replaceAll("\\s+", " ").trim();
        this.question = this.question.replaceAll("\\s+", " ").trim();
        if (!TextUtils.isEmpty(this.extras)) {
            this.extras = this.extras.replaceAll("\\s+", " ").trim();
        }
    }
}
