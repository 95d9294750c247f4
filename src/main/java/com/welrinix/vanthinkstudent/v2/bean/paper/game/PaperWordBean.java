/*
 * Abstract base for word game payloads; Gson fills words from the exercises_word key.
 */
package com.welrinix.vanthinkstudent.v2.bean.paper.game;

import com.google.gson.annotations.SerializedName;
import com.welrinix.vanthinkstudent.bean.exercise.WordBean;

import java.util.List;

public abstract class PaperWordBean {

    @SerializedName(value = "exercises_word")
    public List<WordBean> words;
}
