/*
 * Loads paper pages from the repository, refreshes when a paper submit event arrives, and sends
 * paper taps to either the rank or the prepare screen. A tap is ignored while a page is loading.
 */
package com.welrinix.vanthinkstudent.ui.paper.list;

import androidx.annotation.NonNull;

import com.welrinix.lib.core.bus.RxBus;
import com.welrinix.lib.game.ui.paper.PaperSubmitEvent;
import com.welrinix.vanthinkstudent.data.PaperRepository;
import com.welrinix.vanthinkstudent.bean.BasePageBean;
import com.welrinix.vanthinkstudent.bean.paper.PaperBean;
import com.welrinix.vanthinkstudent.pagelist.PageListPresenter;

public class PapersListPresenter extends PageListPresenter<PapersView> implements PapersPresenter {

    /**
     * Cleared only when the first load really starts. If subscribe runs during a load, the next
     * subscribe tries again.
     */
    private boolean firstLoad = true;
    @NonNull
    private PaperRepository service;

    PapersListPresenter(@NonNull PapersView view, @NonNull PaperRepository service) {
        super(view);
        this.service = service;
    }

    @Override
    public void subscribe() {
        if (firstLoad && !isLoading()) {
            firstLoad = false;
            loadIfIdle();
        }
        // Every subscribe call adds another submit listener. Its disposable goes to addDisposable
        // as soon as it is subscribed.
        RxBus.getInstance().toObservable(PaperSubmitEvent.class)
                .doOnSubscribe(disposable -> addDisposable(disposable))
                .subscribe(event -> onRefresh());
    }

    public void onPaperClick(PaperBean paperBean) {
        if (isLoading()) {
            return;
        }

        // Only isAnswered == 1 opens the rank screen; 0 or any other value opens prepare.
        if (paperBean.isAnswered == 1) {
            view.openRank(paperBean);
        } else {
            view.openPrepare(paperBean);
        }
    }

    @Override
    public io.reactivex.Observable<BasePageBean<PaperBean>> requestPage(int page, String timeNode) {
        return service.getPapers(page, timeNode);
    }
}
