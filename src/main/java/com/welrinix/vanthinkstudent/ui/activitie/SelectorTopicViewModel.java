/*
 * Holds the state behind the test-bank screen: it loads a book's topics for an activity and class,
 * resolves scanned QR codes into routes, and turns cell taps and the share tap into events for the
 * activity. Loaded data goes out through observable fields that the activity watches. Loading,
 * content and error states go to the status layout.
 */
package com.welrinix.vanthinkstudent.ui.activitie;

import android.os.Handler;

import androidx.databinding.ObservableField;

import app.net.ApiException;
import app.net.ResponseCallback;

import com.welrinix.lib.core.base.BaseViewModel;
import com.welrinix.lib.core.base.UiEvent;
import com.welrinix.student.data.model.info.QrResultBean;
import com.welrinix.vanthinkstudent.bean.activitie.SelectorTopicBean;
import com.welrinix.vanthinkstudent.repository2.ActivityRepository;

import io.reactivex.disposables.Disposable;

public class SelectorTopicViewModel extends BaseViewModel {

    private ObservableField<SelectorTopicBean> topicData = new ObservableField<>();
    private ObservableField<Boolean> showTopicList = new ObservableField<>();
    private ObservableField<QrResultBean> qrResult = new ObservableField<>();
    /**
     * Gate for onTopicClick. It is false for one second after each accepted tap.
     */
    private boolean clickEnabled = true;

    public SelectorTopicViewModel() {
    }

    /**
     * A tap within 1000 ms of the last accepted one is dropped, so a double tap sends a single
     * topicClick event. new Handler() binds to the calling thread's looper, which for a tap is the
     * main thread.
     */
    public void onTopicClick(int index) {
        if (!clickEnabled) {
            return;
        }

        clickEnabled = false;
        final UiEvent event = new UiEvent("topicClick", index);
        setEvent(event);
        new Handler().postDelayed(() -> clickEnabled = true, 1000);
    }

    void loadQrResult(String code) {

        // A successful result goes to qrResult, whose watcher in the activity opens the route. No
        // loading status is shown for this request.
        ActivityRepository.getInstance().scanRoute(code).subscribe(new ResponseCallback<QrResultBean>() {
            @Override
            public void onSuccess(QrResultBean bean) {
                qrResult.set(bean);
            }

            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }
        });
    }

    /**
     * Index of the first test bank with finished 0, or -1 when none is unfinished or nothing
     * is loaded.
     */
    public int getFirstUnfinishedIndex() {
        // Example: finished flags [1, 0, 0] give 1, and [1, 1] give -1.
        SelectorTopicBean bean = topicData.get();
        if (bean != null){
            for (int i = 0; i < bean.testbanks.size(); i++) {
                if (bean.testbanks.get(i).finished == 0) {
                    return i;
                }
            }
        }
        return -1;
    }

    public ObservableField<SelectorTopicBean> getTopicData() {
        return topicData;
    }

    public ObservableField<QrResultBean> getQrResult() {
        return qrResult;
    }

    public void onShareClick() {
        // Sends the current topic data; the activity opens its share part.
        setEvent(new UiEvent("toShare", topicData.get()));
    }

    void loadTopics(String bookId, String activityId, String classId){
        // Shown before every request. On success, the field update rebuilds the grid and the
        // content state shows. On failure, the error message goes to the status layout, whose
        // retry reloads.
        showLoadingStatus();
        ActivityRepository.getInstance().getBookDetail(bookId, activityId, classId)
                .subscribe(new ResponseCallback<SelectorTopicBean>() {
                    @Override
                    public void onSuccess(SelectorTopicBean selectorTopicBean) {
                        topicData.set(selectorTopicBean);
                        showContentStatus();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void handleError(ApiException what) {
                        super.handleError(what);
                        showStatusError(what.getErrorMessage());
                    }
                });
    }
}
