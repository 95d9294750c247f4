package com.welrinix.lib.game.ui.paper.report;

import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;

import app.net.ApiException;
import app.net.ResponseCallback;

import com.welrinix.lib.core.base.BaseViewModel;
import com.welrinix.lib.game.bean.homework.HomeworkItemBean;
import com.welrinix.lib.game.bean.paper.PaperSheetBean;
import com.welrinix.lib.game.data.GameUtils;
import com.welrinix.lib.game.repository.HomeworkRepository;
import com.welrinix.lib.game.review.game.detail.fragment.GameDetailFragments;

import io.reactivex.disposables.Disposable;

public class PaperItemReportViewModel extends BaseViewModel {
    public ObservableField<PaperSheetBean> sheet = new ObservableField<>();

    /**
     * The sheet is stored before the request so bindings see it at once. The item is loaded with
     * the same fixed "0" that the replay call passes, afresh: the file cache may hold another item.
     */
    public void loadSheet(PaperSheetBean sheetBean) {
        sheet.set(sheetBean);
        showLoadingStatus();
        HomeworkRepository.getInstance()
                .loadHomeworkItem(sheetBean.id, "0", true)
                .subscribe(new ResponseCallback<HomeworkItemBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(HomeworkItemBean o) {
                        showTitle(sheetBean.gameInfo.name);
                        // Saved answers from the sheet are merged into the freshly loaded
                        // exercises before the detail fragment is built, so the fragment sees
                        // both.
                        GameUtils.attachMyAnswers(o.exercises, sheetBean.exercises);
                        Fragment detail;
                        try {
                            detail = GameDetailFragments.create(sheetBean.gameId, o.exercises);
                        } catch (IllegalArgumentException e) {
                            // a game with no detail screen shows the status error instead
                            showStatusError(e.getMessage());
                            return;
                        }
                        postEventWithData("paper_item_report_show_detail", detail);
                        showContentStatus();
                    }

                    @Override
                    public void handleError(ApiException e) {
                        showStatusError(e.getDetail());
                    }
                });
    }
}
