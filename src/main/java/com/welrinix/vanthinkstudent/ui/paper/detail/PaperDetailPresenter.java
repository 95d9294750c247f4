package com.welrinix.vanthinkstudent.ui.paper.detail;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.welrinix.vanthinkstudent.base.RxPresenter;
import com.welrinix.vanthinkstudent.bean.paper.PaperReportBean;
import com.welrinix.vanthinkstudent.bean.paper.PaperSheetBean;
import com.welrinix.vanthinkstudent.data.PaperRepository;
import com.welrinix.vanthinkstudent.rx.HttpObserver;

import io.reactivex.disposables.Disposable;

/**
 * Loads one paper's report for PaperDetailActivity and opens a sheet of the loaded report.
 */
public class PaperDetailPresenter extends RxPresenter {

    @NonNull
    private final PaperDetailContract.PaperDetailView view;
    @NonNull
    private final PaperRepository repository;
    /**
     * The last report shown; null until a load succeeds.
     */
    private PaperReportBean report;

    public PaperDetailPresenter(@NonNull PaperDetailContract.PaperDetailView view, @NonNull PaperRepository repository) {
        this.view = view;
        this.repository = repository;
    }

    @Override
    public void subscribe() {
    }

    public void loadPaper(int paperId) {
        repository.getPaperReport(paperId).subscribe(new HttpObserver<PaperReportBean>(view) {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
                view.showLoading();
            }

            @Override
            public void onNext(PaperReportBean reportBean) {
                report = reportBean;
                view.showPaperReport(reportBean);
                view.showContent();
            }
        });
    }

    /**
     * Opens the sheet with this id; an id that is not in the loaded report opens nothing.
     */
    public void loadSheet(String sheetId) {
        if (report == null || report.sheetList == null) {
            return;
        }
        for (PaperSheetBean sheet : report.sheetList) {
            if (TextUtils.equals(sheet.id, sheetId)) {
                view.openItemDetail(new Gson().toJson(sheet), report.isAbMode);
                return;
            }
        }
    }
}
