/*
 * Holds one subject's detail: four possible exercise lists plus a testbank whose metadata
 * convert() copies onto this object. gameTypeId then picks which list to convert and sort: 1
 * words, 2 sentences, 3 the article's exercises, 4 grammar items. Any other value leaves all lists
 * untouched. Sorting uses the natural order of the item types.
 */
package com.welrinix.vanthinkstudent.bean.exercise;

import com.google.gson.annotations.SerializedName;
import com.welrinix.vanthinkstudent.bean.homework.TestbankBean;

import java.util.Collections;
import java.util.List;

public class SubjectDetailBean implements ExerciseConvert {

    @SerializedName(value = "exercises_word")
    public List<WordBean> words;
    @SerializedName(value = "exercises_sentence")
    public List<SentenceBean> sentences;
    @SerializedName(value = "article")
    public ArticleBean article;
    @SerializedName(value = "exercises_syntax")
    public List<GrammarBean> grammars;
    @SerializedName(value = "testbank")
    public TestbankBean testbank;

    @SerializedName(value = "id")
    public String id;
    @SerializedName(value = "name")
    public String name;
    @SerializedName(value = "description")
    public String description;
    @SerializedName(value = "game_id")
    public int gameId;
    @SerializedName(value = "mode")
    public int gameMode;
    @SerializedName(value = "game_type_id")
    public int gameTypeId;

    @Override
    public void convert() {
        // testbank must be non-null. Its fields are copied first because the switch below reads
        // the copied gameTypeId.
        this.id = this.testbank.id;
        this.name = this.testbank.name;
        this.description = this.testbank.description;
        this.gameId = this.testbank.gameId;
        this.gameMode = this.testbank.gameMode;
        this.gameTypeId = this.testbank.gameTypeId;

        switch (this.gameTypeId) {
            case 1:
                // Each item is converted before the sort, so the sort sees normalized data. The
                // list for the chosen type must be non-null.
                for (WordBean bean : this.words) {
                    bean.convert();
                }
                Collections.sort(this.words);
                break;
            case 2:
                for (SentenceBean bean : this.sentences) {
                    bean.convert();
                }
                Collections.sort(this.sentences);
                break;
            case 3:
                // The article's convert() drops null exercises before they are sorted here.
                this.article.convert();
                Collections.sort(this.article.exercises);
                break;
            case 4:
                for (GrammarBean bean : this.grammars) {
                    bean.convert();
                }
                Collections.sort(this.grammars);
                break;
        }
    }
}
