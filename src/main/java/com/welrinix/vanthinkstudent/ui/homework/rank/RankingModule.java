/*
 * Reads the ranking screen's inputs from the activity's launch intent and supplies the list
 * adapter and the view. The extra keys must match those written by TestbankRankingActivity.start.
 */
package com.welrinix.vanthinkstudent.ui.homework.rank;

import com.welrinix.vanthinkstudent.bean.homework.RankingNoDataBean;
import com.welrinix.vanthinkstudent.bean.homework.TestbankRankingStudentBean;

public class RankingModule {

    public int provideClassId(TestbankRankingActivity activity){
        // A missing classId or homeworkId extra yields 0 rather than failing.
        return activity.getIntent().getIntExtra("classId",0);
    }

    public int provideHomeworkId(TestbankRankingActivity activity) {
        return activity.getIntent().getIntExtra("homeworkId",0);
    }

    public String provideTestbankId(TestbankRankingActivity activity) {
        // Returns null when the extra is absent, which makes TestbankIdFactory throw.
        return activity.getIntent().getStringExtra("testbankId");
    }

    /**
     * Each registered type picks the row layout: String items become class headers, student beans
     * student rows, and no-data beans the empty-class row.
     */
    public me.drakeet.multitype.MultiTypeAdapter provideAdapter(me.drakeet.multitype.MultiTypeAdapter adapter){
        adapter.register(String.class,new RankingTitleItemViewProvider());
        adapter.register(TestbankRankingStudentBean.class,new RankingStudnetItemViewProvider());
        adapter.register(RankingNoDataBean.class,new RankingNoDataViewProvider());
        return adapter;
    }

    public RankingView provideView(TestbankRankingActivity activity) {
        return activity;
    }
}
