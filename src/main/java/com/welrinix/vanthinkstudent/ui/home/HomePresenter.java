/*
 * Calls the server's unread-notice endpoint for the home screen. loadUnread builds the request
 * with its threading, checkUnread turns the answer into the badge, and checkNotice shows each
 * notice the answer carries. subscribe itself only asks the view to check for a patch. The two
 * checks each make their own request whenever the screen calls them.
 */
package com.welrinix.vanthinkstudent.ui.home;

import androidx.annotation.NonNull;

import com.welrinix.vanthinkstudent.base.RxPresenter;
import com.welrinix.vanthinkstudent.bean.BaseResponse;
import com.welrinix.vanthinkstudent.bean.info.HasUnreadInfoBean;
import com.welrinix.vanthinkstudent.bean.info.NoticeBean;
import com.welrinix.vanthinkstudent.rx.ErrorConsumer;
import com.welrinix.vanthinkstudent.rx.ResponseMapper;

import io.reactivex.Observable;

import retrofit2.Retrofit;
import retrofit2.http.GET;

/**
 * Asks the server whether the student has unread messages and which notices wait to be shown,
 * and starts the patch check once.
 */
public class HomePresenter extends RxPresenter {

    interface UnreadApi {
        @GET("api/notice/unreadNotice")
        Observable<BaseResponse<HasUnreadInfoBean>> getUnreadNotice();
    }

    @NonNull
    private final HomeContract.HomeView view;
    private final UnreadApi api;

    public HomePresenter(@NonNull HomeContract.HomeView view, @NonNull Retrofit retrofit) {
        this.view = view;
        // Retrofit builds the UnreadApi implementation once per presenter.
        this.api = retrofit.create(UnreadApi.class);
    }

    /**
     * ResponseMapper unwraps the BaseResponse. The request runs on the io scheduler and results
     * arrive on the main thread, where the view may be touched.
     */
    private Observable<HasUnreadInfoBean> loadUnread() {
        return api.getUnreadNotice()
                .map(new ResponseMapper<HasUnreadInfoBean>())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    @Override
    public void subscribe() {
        view.checkPatch();
    }

    public void checkUnread() {
        addDisposable(loadUnread().subscribe(bean -> {
            if (bean.isHasUnread()) {
                view.showUnread();
            } else {
                view.hideUnread();
            }
        }, new ErrorConsumer<Throwable>(view)));
    }

    public void checkNotice() {
        addDisposable(loadUnread().subscribe(bean -> {
            if (bean.noticeList == null) {
                return;
            }
            // Notices are handled in list order, and the image flag is tested before link and
            // text; a notice with none of the three flags is skipped.
            for (NoticeBean notice : bean.noticeList) {
                if (notice.isImg()) {
                    view.openNoticeImage(notice.content);
                } else if (notice.isLink()) {
                    view.openWeb(notice.content);
                } else if (notice.isText()) {
                    view.showNotice(notice.content);
                }
            }
        }, new ErrorConsumer<Throwable>(view)));
    }
}
