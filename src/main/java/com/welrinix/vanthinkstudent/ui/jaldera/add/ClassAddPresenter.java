/*
 * Looks up a class by number and applies to join it; nothing loads on subscribe, so the screen
 * calls the two methods. The lookup uses the full-screen loading state, while applying uses a
 * progress dialog.
 */
package com.welrinix.vanthinkstudent.ui.jaldera.add;

import androidx.annotation.NonNull;

import com.welrinix.vanthinkstudent.api.JalderaRepository;
import com.welrinix.vanthinkstudent.base.RxPresenter;
import com.welrinix.vanthinkstudent.rx.ErrorConsumer;

public class ClassAddPresenter extends RxPresenter {

    @NonNull
    private final ClassAddContract.ClassAddView view;
    @NonNull
    private final JalderaRepository repository;

    public ClassAddPresenter(@NonNull ClassAddContract.ClassAddView view, @NonNull JalderaRepository repository) {
        this.view = view;
        this.repository = repository;
    }

    @Override
    public void subscribe() {
    }

    /**
     * On error the loading state is left to ErrorConsumer.
     */
    public void loadClassDetail(String classNum) {
        view.showLoading();
        addDisposable(repository.getClassDetail(classNum)
                .subscribe(bean -> {
                    view.showContent();
                    view.showClassDetail(bean);
                }, new ErrorConsumer<Throwable>(view)));
    }

    /**
     * doFinally dismisses the dialog after success and after error alike; errors go to
     * ErrorConsumer.
     */
    public void addClass(String classNum, String remark) {
        view.showProgress();
        addDisposable(repository.applyClass(classNum, remark)
                .doFinally(view::dismissProgress)
                .subscribe(view::onClassAdded, new ErrorConsumer<Throwable>(view)));
    }
}
