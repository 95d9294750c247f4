/*
 * Word game payload that pairs each word with an RSExerciseBean carrying the word's id and a free
 * extras string.
 */
package com.welrinix.vanthinkstudent.v2.bean.paper.game;

import com.welrinix.vanthinkstudent.bean.exercise.WordBean;

import java.util.ArrayList;
import java.util.List;

public class RSBean extends PaperWordBean {

    public List<RSExerciseBean> rseList;

    public RSBean() {
    }

    public RSBean(List<WordBean> words) {
        this.words = words;
        // Index i of rseList belongs to word i, and extras starts as null.
        rseList = new ArrayList<>(words.size());
        for (WordBean wordBean : words) {
            RSExerciseBean exerciseBean = new RSExerciseBean(wordBean.id);
            rseList.add(exerciseBean);
        }
    }

    public static class RSExerciseBean {
        public int id;
        public String extras;

        public RSExerciseBean(int id) {
            this.id = id;
        }
    }
}
