/*
 * Presents the paged list of notice items and the two per-item actions a user can take on them.
 * Pages come from the repository's "notice" category through the overridden requestPage.
 * markAsRead and handleRead each start one repository call, show progress while it runs and hide
 * it however the call ends. Both register their subscription through addDisposable and report API
 * errors as a toast carrying the server's message.
 */
package com.welrinix.vanthinkstudent.ui.profile.info;

import androidx.annotation.NonNull;

import com.welrinix.vanthinkstudent.bean.BasePageBean;
import com.welrinix.vanthinkstudent.bean.info.InfoBean;
import com.welrinix.vanthinkstudent.pagelist.PageListPresenter;
import com.welrinix.vanthinkstudent.repository.InfoRepository;
import com.welrinix.vanthinkstudent.rx.ErrorConsumer;

public class InfoPresenter extends PageListPresenter<NoticeInfoView> implements
        NoticeInfoContract {

    @NonNull
    private InfoRepository repository;

    public InfoPresenter(@NonNull NoticeInfoView view, @NonNull InfoRepository repository) {
        super(view);
        this.repository = repository;
    }

    @Override
    public void subscribe() {
        loadIfIdle();
    }

    @Override
    public io.reactivex.Observable<BasePageBean<InfoBean>> requestPage(int page, String timeNode) {
        // Always requests the "notice" category. The page and timeNode values are passed through
        // unchanged.
        return repository.getInfoPage("notice", page, timeNode);
    }

    /**
     * Marks one notice as read on the server. Only after the call succeeds is hasRead set on the
     * passed InfoBean, which is changed in place rather than reloaded, and the list redrawn. A
     * failed call leaves the item shown as unread.
     */
    public void markAsRead(final InfoBean info) {
        addDisposable(repository.markInfoRead(info).doOnSubscribe(new io.reactivex.functions.Consumer<io.reactivex.disposables.Disposable>() {
            @Override
            public void accept(io.reactivex.disposables.Disposable disposable) throws Exception {
                view.showProgress();
            }
        }).doFinally(new io.reactivex.functions.Action() {
            @Override
            public void run() throws Exception {
                view.dismissProgress();
            }
        }).subscribe(new io.reactivex.functions.Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                info.hasRead = true;
                view.refreshList();
            }
        }, new ErrorConsumer<Throwable>(view) {
            @Override
            public void handleApiError(String message, int code) {
                InfoPresenter.this.view.showToast(message);
            }
        }));
    }

    /**
     * A true hasRead lets the view drop the notice locally and sends no request. A false one first
     * deletes it on the server and calls removeItem only on success, so the item stays in place if
     * the delete fails.
     */
    public void handleRead(boolean hasRead, final InfoBean info) {
        if (hasRead) {
            view.deleteNotice(info);
        } else {
            addDisposable(repository.deleteInfo(info).doOnSubscribe(new io.reactivex.functions.Consumer<io.reactivex.disposables.Disposable>() {
                @Override
                public void accept(io.reactivex.disposables.Disposable disposable) throws Exception {
                    view.showProgress();
                }
            }).doFinally(new io.reactivex.functions.Action() {
                @Override
                public void run() throws Exception {
                    view.dismissProgress();
                }
            }).subscribe(new io.reactivex.functions.Consumer<String>() {
                @Override
                public void accept(String s) throws Exception {
                    removeItem(info);
                }
            }, new ErrorConsumer<Throwable>(view) {
                @Override
                public void handleApiError(String message, int code) {
                    InfoPresenter.this.view.showToast(message);
                }
            }));

        }
    }
}
