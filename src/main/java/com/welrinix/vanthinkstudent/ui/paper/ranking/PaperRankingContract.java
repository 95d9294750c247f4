/*
 * View side of the paper ranking screen. It receives every class's ranking, is told which class
 * was chosen, shows or hides the class switcher, and opens sharing with a type and a score.
 */
package com.welrinix.vanthinkstudent.ui.paper.ranking;

import com.welrinix.vanthinkstudent.base.BaseView;
import com.welrinix.vanthinkstudent.bean.paper.ClassRankingBean;

import java.util.List;

/**
 * The ranking of one paper in each of the student's classes.
 */
public interface PaperRankingContract {

    interface RankingView extends BaseView {

        void showClassRankings(List<ClassRankingBean> classRankings);

        void onClassSelected(List<ClassRankingBean> classRankings, int position);

        void hideClassSwitcher();

        void showClassSwitcher();

        void openShare(String type, int score);
    }
}
