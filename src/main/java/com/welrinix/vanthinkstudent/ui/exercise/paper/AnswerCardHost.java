package com.welrinix.vanthinkstudent.ui.exercise.paper;

import com.welrinix.vanthinkstudent.bean.paper.PaperExerciseBean;

import java.util.List;

/**
 * The screen that hosts PaperAnswerCardFragment: it hands over the paper's sections and takes the
 * submit tap.
 */
public interface AnswerCardHost {

    List<PaperExerciseBean.PaperItemBean> getPaperItems();

    void onCommitClick();
}
