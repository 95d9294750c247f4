/*
 * Callbacks the presenter uses to update the oral homework info screen, beyond the base view
 * states.
 */
package com.welrinix.vanthinkstudent.ui.oral.info;

import com.welrinix.vanthinkstudent.base.BaseView;

import java.util.List;

public interface OralInfosView extends BaseView {

    void setRefreshing(boolean refreshing);

    void showTestBanks(List<Object> itemList);

    void openReward(int homeworkId);
}
