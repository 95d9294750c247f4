/*
 * Screen contract the presenter drives: shows the built row list and switches the refresh spinner.
 */
package com.welrinix.vanthinkstudent.ui.homework.rank;

import com.welrinix.vanthinkstudent.base.BaseView;

import java.util.List;

public interface RankingView extends BaseView {
    void showRankings(List<Object> items);

    void setRefreshing(boolean refreshing);
}
