package com.welrinix.lib.game.ui.homework.report;

import androidx.databinding.Bindable;

import com.welrinix.lib.core.base.BaseViewModel;
import com.welrinix.lib.game.bean.homework.ReportBean;

/**
 * Holds the report of a pl homework (game_activity_pl_report) and asks the page to start it again.
 */
public class PlReportViewModel extends BaseViewModel {

    private ReportBean reportBean;

    @Bindable
    public ReportBean getReportBean() {
        return reportBean;
    }

    /**
     * The "again" button: the page handles this event by starting the homework again.
     */
    public void onAgain() {
        postEvent("pl_report_again");
    }
}
