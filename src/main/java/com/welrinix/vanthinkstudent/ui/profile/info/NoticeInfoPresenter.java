/*
 * Presenter for a paged list of notices. The page logic lives in PageListPresenter, and
 * requestPage supplies each page from InfoRepository's "notice" category. subscribe starts a load
 * through loadIfIdle. markAsRead and removeNotice each send a single request and register its
 * disposable with addDisposable. On success they update the view; on API errors they show the
 * error message as a toast.
 */
package com.welrinix.vanthinkstudent.ui.profile.info;

import androidx.annotation.NonNull;

import com.welrinix.vanthinkstudent.repository.InfoRepository;
import com.welrinix.vanthinkstudent.bean.BasePageBean;
import com.welrinix.vanthinkstudent.bean.info.InfoBean;
import com.welrinix.vanthinkstudent.rx.ErrorConsumer;
import com.welrinix.vanthinkstudent.pagelist.PageListPresenter;

import io.reactivex.Observable;

public class NoticeInfoPresenter extends PageListPresenter<NoticeInfoView> implements NoticeInfoPresenterContract {

    @NonNull
    private InfoRepository repository;

    public NoticeInfoPresenter(@NonNull NoticeInfoView view, @NonNull InfoRepository repository) {
        super(view);
        this.repository = repository;
    }

    @Override
    public void subscribe() {
        loadIfIdle();
    }

    @Override
    public Observable<BasePageBean<InfoBean>> requestPage(int page, String lastItemId) {
        // The category is fixed to "notice". The page number and lastItemId are passed to the
        // repository unchanged.
        return repository.getInfoList("notice", page, lastItemId);
    }

    public void markAsRead(final InfoBean info) {
        addDisposable(repository.markInfoRead(info)
                .c(new io.reactivex.functions.Consumer<io.reactivex.disposables.Disposable>() {
                    @Override
                    public void accept(io.reactivex.disposables.Disposable disposable) throws Exception {
                        view.showProgress();
                    }
                })
                .b(new io.reactivex.functions.Action() {
                    @Override
                    public void run() throws Exception {
                        view.dismissProgress();
                    }
                })
                .a(new io.reactivex.functions.Consumer<String>() {
                            @Override
                            public void accept(String message) throws Exception {
                                // Sets the flag on the InfoBean passed in and ignores the returned
                                // message. notifyDataChanged then asks the view to redraw.
                                info.hasRead = true;
                                view.notifyDataChanged();
                            }
                        },
                        new ErrorConsumer<Throwable>(view) {
                            @Override
                            public void handleApiError(String message, int code) {
                                // NoticeInfoPresenter.this makes sure the presenter's view field
                                // is used, not a member of the anonymous ErrorConsumer with the
                                // same name.
                                NoticeInfoPresenter.this.view.showToast(message);
                            }
                        }));
    }

    public void removeNotice(boolean confirm, final InfoBean info) {
        // With confirm true, no request is sent; the item is only passed to the view's
        // deleteNotice. With false, deleteInfo is requested.
        if (confirm) {
            view.deleteNotice(info);
        } else {
            addDisposable(repository.deleteInfo(info)
                    .c(new io.reactivex.functions.Consumer<io.reactivex.disposables.Disposable>() {
                        @Override
                        public void accept(io.reactivex.disposables.Disposable disposable) throws Exception {
                            view.showProgress();
                        }
                    })
                    .b(new io.reactivex.functions.Action() {
                        @Override
                        public void run() throws Exception {
                            view.dismissProgress();
                        }
                    })
                    .a(new io.reactivex.functions.Consumer<String>() {
                                @Override
                                public void accept(String message) throws Exception {
                                    // The item is passed to removeItem only after the server
                                    // reports success. On an API error it stays and a toast shows
                                    // the message.
                                    removeItem(info);
                                }
                            },
                            new ErrorConsumer<Throwable>(view) {
                                @Override
                                public void handleApiError(String message, int code) {
                                    NoticeInfoPresenter.this.view.showToast(message);
                                }
                            }));
        }
    }
}
