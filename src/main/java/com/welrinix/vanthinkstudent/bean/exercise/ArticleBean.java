/*
 * Models an article exercise mapped by Gson. Its convert() cleans text in place: it collapses
 * whitespace in the article and trims it, drops blank extras and normalizes the ones left, and
 * removes null exercises while each remaining exercise runs its own convert(). The nested question
 * type applies the same two-pass cleanup to its question and options.
 */
package com.welrinix.vanthinkstudent.bean.exercise;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.Iterator;
import java.util.List;

public class ArticleBean implements ExerciseConvert {

    @SerializedName(value = "article")
    public String article;
    @SerializedName(value = "duration")
    public int duration;
    @SerializedName(value = "times")
    public int times;
    @SerializedName(value = "audio")
    public String audio;
    @SerializedName(value = "extras")
    public List<String> extras;
    @SerializedName(value = "exercises")
    public List<ArticleExerciseBean> exercises;

    @Override
    public void convert() {
        if (!TextUtils.isEmpty(this.article)) {
            this.article = this.article.replaceAll("\\s+", " ").trim();
        }
        if (this.extras != null && this.extras.size() > 0) {
            Iterator<String> it = this.extras.iterator();
            while (it.hasNext()) {
                String item = it.next();
                // TextUtils.isEmpty also covers null, so null, empty and whitespace-only entries
                // are all removed through the iterator; e.g. [" a  b ", "  ", ""] leaves [" a  b
                // "].
                if (TextUtils.isEmpty(item) || item.matches("\\s+")) {
                    it.remove();
                }
            }
            // Runs after removal, so every get(i) is non-null; " a  b " becomes "a b".
            for (int i = 0; i < this.extras.size(); i++) {
                this.extras.set(i, this.extras.get(i).replaceAll("\\s+", " ").trim());
            }
        }
        if (this.exercises != null && this.exercises.size() > 0) {
            Iterator<ArticleExerciseBean> it = this.exercises.iterator();
            while (it.hasNext()) {
                ArticleExerciseBean item = it.next();
                // Null entries are dropped instead of converted, because convert() is called on
                // each remaining item.
                if (item == null) {
                    it.remove();
                } else {
                    item.convert();
                }
            }
        }
    }

    /**
     * One question on the article. answerIndex reads JSON key "answer" and optionList reads
     * "question_list". It inherits an id and an optional result from ItemBean.
     */
    public static class ArticleExerciseBean extends ItemBean implements ExerciseConvert {

        @SerializedName(value = "testbank_id")
        public String testbankId;
        @SerializedName(value = "question")
        public String question;
        @SerializedName(value = "answer")
        public int answerIndex;
        @SerializedName(value = "question_list")
        public List<String> optionList;

        @Override
        public void convert() {
            if (!TextUtils.isEmpty(this.question)) {
                this.question = this.question.replaceAll("\\s+", " ").trim();
            }
            // Options get the same cleanup as extras, with blanks removed first. Positions shift
            // after each removed blank; e.g. ["A", " ", "B"] becomes ["A", "B"].
            if (this.optionList != null && this.optionList.size() > 0) {
                Iterator<String> it = this.optionList.iterator();
                while (it.hasNext()) {
                    String item = it.next();
                    if (TextUtils.isEmpty(item) || item.matches("\\s+")) {
                        it.remove();
                    }
                }
                for (int i = 0; i < this.optionList.size(); i++) {
                    this.optionList.set(i, this.optionList.get(i).replaceAll("\\s+", " ").trim());
                }
            }
        }
    }
}
