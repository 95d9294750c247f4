/*
 * Supplies the paper report to PaperReportActivity through events. loadReport either uses a given
 * report at once or fetches it by paper id. In both cases it raises the report change, posts
 * "paper_report_show_list" and switches to content status, in that order. openItemReport forwards
 * a chosen sheet as a "paper_report_show_item_report" event.
 */
package com.welrinix.lib.game.ui.paper.report;

import app.net.ApiException;
import app.net.ResponseCallback;

import com.welrinix.lib.core.base.BaseViewModel;
import com.welrinix.lib.game.BindingVariables;
import com.welrinix.lib.game.bean.paper.PaperReportBean;
import com.welrinix.lib.game.bean.paper.PaperSheetBean;
import com.welrinix.lib.game.repository.HomeworkRepository;

import io.reactivex.disposables.Disposable;

public class PaperReportViewModel extends BaseViewModel {

    public void loadReport(int paperId, PaperReportBean report) {
        if (report != null) {
            showReport(report);
            postEventWithData("paper_report_show_list", report);
            showContentStatus();
        } else {
            // Only the fetch path shows loading status. A failed request shows the error detail,
            // and the activity's retry calls back into this method.
            showLoadingStatus();
            HomeworkRepository.getInstance()
                    .loadPaperReport(paperId)
                    .subscribe(new ResponseCallback<PaperReportBean>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            // Registers the subscription with the view model's disposables.
                            addDisposable(d);
                        }

                        @Override
                        public void onSuccess(PaperReportBean o) {
                            showReport(o);
                            postEventWithData("paper_report_show_list", o);
                            showContentStatus();
                        }

                        @Override
                        public void handleError(ApiException e) {
                            showStatusError(e.getDetail());
                        }
                    });
        }
    }

    public void showReport(PaperReportBean report) {
        // Raises a change notification for the report binding property only.
        notifyChange(BindingVariables.report);
    }

    public void openItemReport(PaperSheetBean item) {
        postEventWithData("paper_report_show_item_report", item);
    }
}
