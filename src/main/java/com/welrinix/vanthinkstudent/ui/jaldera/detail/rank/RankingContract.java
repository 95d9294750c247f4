/*
 * View for one class ranking: turns the refresh indicator on or off and shows the ranked students.
 */
package com.welrinix.vanthinkstudent.ui.jaldera.detail.rank;

import com.welrinix.vanthinkstudent.base.BaseView;
import com.welrinix.vanthinkstudent.bean.jaldera.RankingStudentBean;

import java.util.List;

/**
 * One page of a class ranking.
 */
public interface RankingContract {

    interface RankingView extends BaseView {
        void showRefresh(boolean refresh);

        void showList(List<RankingStudentBean> beans);
    }
}
