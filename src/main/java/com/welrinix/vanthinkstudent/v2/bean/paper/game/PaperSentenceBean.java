/*
 * Abstract base for sentence game payloads; Gson fills sentences from the exercises_sentence key.
 */
package com.welrinix.vanthinkstudent.v2.bean.paper.game;

import com.google.gson.annotations.SerializedName;
import com.welrinix.vanthinkstudent.bean.exercise.SentenceBean;

import java.util.List;

public abstract class PaperSentenceBean {

    @SerializedName(value = "exercises_sentence")
    public List<SentenceBean> sentences;

}
