/*
 * Sentence game payload whose list constructor just stores the sentences, with no other setup.
 */
package com.welrinix.vanthinkstudent.v2.bean.paper.game;

import com.welrinix.vanthinkstudent.bean.exercise.SentenceBean;

import java.util.List;

public class FCBean extends PaperSentenceBean {

    public FCBean() {
    }

    public FCBean(List<SentenceBean> sentences) {
        this.sentences = sentences;
    }
}
