/*
 * Lets the presenter stop the refresh indicator and show the rows together with the trailing
 * footer.
 */
package com.welrinix.vanthinkstudent.pagelist;

import com.welrinix.vanthinkstudent.base.FragmentView;

import java.util.List;

public interface PageView extends FragmentView {
    void setRefreshing(boolean refreshing);
    void showItems(List<Object> items);
}
