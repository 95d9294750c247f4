/*
 * Lets the student quit a class with a code. subscribe shows which phone the code goes to, and
 * sendCode requests the code and, once it is sent, runs a one-minute countdown. quitClass submits
 * the typed code and opens home on success.
 */
package com.welrinix.vanthinkstudent.ui.jaldera.detail.quit;

import androidx.annotation.NonNull;

import com.welrinix.vanthinkstudent.api.JalderaRepository;
import com.welrinix.vanthinkstudent.base.RxPresenter;
import com.welrinix.vanthinkstudent.d.AuthStore;
import com.welrinix.vanthinkstudent.rx.ErrorConsumer;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Sends the quit code (0 text message, 1 voice call) to the account's phone, counts down until a
 * new one may be asked for, and quits the class with the typed code.
 */
public class QuitClassPresenter extends RxPresenter {
    private static final int COUNTDOWN_SECONDS = 60;

    @NonNull
    private final QuitClassContract.QuitClassView view;
    @NonNull
    private final JalderaRepository repository;
    private final int classId;
    private final String phone;

    public QuitClassPresenter(@NonNull QuitClassContract.QuitClassView view, @NonNull JalderaRepository repository, int classId) {
        this.view = view;
        this.repository = repository;
        this.classId = classId;
        // Empty when no OAuth account is stored, so the code request then carries an empty phone.
        this.phone = AuthStore.getOauthAccount() == null ? "" : AuthStore.getOauthAccount().phone;
    }

    @Override
    public void subscribe() {
        view.showCodeDesc(phone);
    }

    public void sendCode(int msgType) {
        // The countdown starts in the view before the request; a failed request ends it again
        // before the error is reported.
        view.startCountdown();
        addDisposable(repository.sendQuitCode(phone, msgType)
                .subscribe(result -> countdown(), e -> {
                    view.finishCountdown();
                    new ErrorConsumer<Throwable>(view).accept(e);
                }));
    }

    private void countdown() {
        // Ticks run from 1 to 60, the first at once and then one every second, showing 59 down to
        // 0; completion or an error calls finishCountdown.
        addDisposable(Observable.intervalRange(1, COUNTDOWN_SECONDS, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick -> view.updateCountdown(String.valueOf(COUNTDOWN_SECONDS - tick)),
                        e -> view.finishCountdown(), view::finishCountdown));
    }

    public void quitClass(String code) {
        view.showProgress();
        addDisposable(repository.quitClass(classId, code)
                .doFinally(view::dismissProgress)
                .subscribe(result -> view.openHome(), new ErrorConsumer<Throwable>(view)));
    }
}
