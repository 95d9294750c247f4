/*
 * Fetches the homework detail for the given test bank id and feeds it into the shared homework
 * play flow. The subscription is handed to addDisposable and the loading state shown. A loaded
 * bean goes to onHomeworkLoaded, and a failure shows its message as the error state.
 */
package com.welrinix.lib.game.ui.listening;

import app.net.ApiException;
import app.net.ResponseCallback;

import com.welrinix.lib.game.bean.homework.HomeworkItemBean;
import com.welrinix.lib.game.repository.HomeworkRepository;
import com.welrinix.lib.game.ui.homework.HomeworkPlayViewModel;

import io.reactivex.disposables.Disposable;

/**
 * Loads the daily listening set (no test bank id) or the given test bank.
 */
public class DailyListeningViewModel extends HomeworkPlayViewModel {

    @Override
    public void loadHomework(String testbankId, String homeworkId, boolean deleteCache) {
        HomeworkRepository.getInstance().loadHomeworkDetail(testbankId)
                .subscribe(new ResponseCallback<HomeworkItemBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription goes to addDisposable before the loading state shows,
                        // so it is tracked from the very start of the request.
                        addDisposable(d);
                        showLoadingStatus();
                    }

                    @Override
                    public void onSuccess(HomeworkItemBean data) {
                        // From here on the inherited homework play logic takes over, exactly as
                        // for a regular homework.
                        onHomeworkLoaded(data);
                    }

                    @Override
                    public void handleError(ApiException e) {
                        showStatusError(e.getMessage());
                    }
                });
    }
}
