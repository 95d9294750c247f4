/*
 * Abstract base for grammar game payloads, holding the grammar items Gson reads from
 * exercises_syntax.
 */
package com.welrinix.vanthinkstudent.v2.bean.paper.game;

import com.google.gson.annotations.SerializedName;
import com.welrinix.vanthinkstudent.bean.exercise.GrammarBean;

import java.util.List;

public abstract class PaperGrammarBean {

    @SerializedName(value = "exercises_syntax")
    public List<GrammarBean> grammars;
}
