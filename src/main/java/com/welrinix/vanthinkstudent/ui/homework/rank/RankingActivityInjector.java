/*
 * Assigns an already built presenter and adapter straight into the ranking activity's
 * package-private fields, with no checks, replacing any earlier values.
 */
package com.welrinix.vanthinkstudent.ui.homework.rank;

public final class RankingActivityInjector {
    public static void injectPresenter(TestbankRankingActivity activity, RankingPresenter presenter) {
        activity.presenter = presenter;
    }

    public static void injectAdapter(TestbankRankingActivity activity, me.drakeet.multitype.MultiTypeAdapter adapter) {
        activity.adapter = adapter;
    }
}
