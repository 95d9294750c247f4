/*
 * Word game payload whose list constructor just stores the words.
 */
package com.welrinix.vanthinkstudent.v2.bean.paper.game;

import com.welrinix.vanthinkstudent.bean.exercise.WordBean;

import java.util.List;

public class DCBean extends PaperWordBean {

    public DCBean() {
    }

    public DCBean(List<WordBean> words) {
        this.words = words;
    }
}
