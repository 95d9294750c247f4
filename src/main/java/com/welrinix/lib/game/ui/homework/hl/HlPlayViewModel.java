/*
 * Loads a resource's listening practice, keeps the playback ratio chosen in the settings sheet,
 * and saves a score with the time spent since startTime. startTime is taken when the view model is
 * created, and resetProgress moves it to now. submitReport sends startTime formatted, plus the
 * elapsed time as HH:mm:ss. Load results reach the screen through the status layout and the
 * hl_loaded event.
 */
package com.welrinix.lib.game.ui.homework.hl;

import app.net.ApiException;
import app.net.ResponseCallback;

import com.welrinix.lib.core.base.BaseViewModel;
import com.welrinix.lib.core.utils.TimeUtils;
import com.welrinix.lib.game.bean.game.HlModel;
import com.welrinix.lib.game.repository.HomeworkRepository;

import io.reactivex.disposables.Disposable;

/**
 * Listening practice of a book resource: loads its practice data, keeps the playback ratio chosen
 * in HlSettingDialog and saves the score of the resource.
 */
public class HlPlayViewModel extends BaseViewModel {

    /**
     * model is null until loadData succeeds, and submitReport reads its testbankId, so submitting
     * needs a finished load.
     */
    private HlModel model;
    /**
     * A ratio of 1 is the starting value, and only setRatio changes it.
     */
    private float ratio = 1f;
    private long startTime = System.currentTimeMillis();

    public HlModel getModel() {
        return model;
    }

    public float getRatio() {
        return ratio;
    }

    public void loadData(String resourceId) {
        HomeworkRepository.getInstance().loadHlModel(resourceId)
                .subscribe(new ResponseCallback<HlModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                        showLoadingStatus();
                    }

                    @Override
                    public void onSuccess(HlModel data) {
                        // The model is stored before the event is posted, so handlers of hl_loaded
                        // can read it.
                        model = data;
                        showContentStatus();
                        postEvent("hl_loaded");
                    }

                    @Override
                    public void handleError(ApiException e) {
                        showStatusError(e.getMessage());
                    }
                });
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
    }

    public void resetProgress() {
        // Restarting the clock makes the next submitted spend time count from this moment.
        startTime = System.currentTimeMillis();
    }

    public void submitReport(String resourceId) {
        showProgress("正在提交...");
        // The elapsed time is now minus startTime in milliseconds, and 23 is passed to the
        // repository unchanged.
        HomeworkRepository.getInstance().saveLibraryScore(resourceId, model.testbankId, TimeUtils.format(startTime),
                TimeUtils.format(System.currentTimeMillis() - startTime, "HH:mm:ss"), 23)
                .subscribe(new ResponseCallback<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(Boolean data) {
                        // On success the progress closes, a success toast shows and the view is
                        // finished.
                        hideProgress();
                        showToast("提交成功");
                        finishView();
                    }

                    @Override
                    public void handleError(ApiException e) {
                        // On failure the progress closes and the message is toasted, but the
                        // screen stays open.
                        hideProgress();
                        showToast(e.getMessage());
                    }
                });
    }
}
