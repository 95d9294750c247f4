/*
 * Presenter for lists paged by the server. loadFirstPage asks for page 1 with no time node and
 * replaces the rows, and loadMore asks for the next page using the stored page and time node and
 * appends. Both keep the loading flag set until their request ends, and both copy count and
 * realCount from each response. On success the rows plus one shared footer are handed to the view
 * as a single list. The footer state decides whether more pages are fetched. Subclasses supply
 * requestPage and may react to responses in onPageLoaded.
 */
package com.welrinix.vanthinkstudent.pagelist;

import androidx.annotation.NonNull;

import com.welrinix.vanthinkstudent.base.RxPresenter;
import com.welrinix.vanthinkstudent.bean.BasePageBean;
import com.welrinix.vanthinkstudent.library.widgets.FooterState;
import com.welrinix.vanthinkstudent.library.widgets.FooterState.LoadState;
import com.welrinix.vanthinkstudent.rx.ErrorConsumer;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

/**
 * 服务端分页
 * <p>
 * 服务器分页响应要符合格式{@link BasePageBean}
 */
public abstract class PageListPresenter<V extends PageView> extends RxPresenter
        implements PageApi {


    @NonNull
    protected V view;
    @NonNull
    protected final List<Object> items = new ArrayList<>();
    /**
     * The raw response from the latest successful load of either kind, kept for subclasses.
     */
    protected Object lastResponse;
    /**
     * The list the view was last given: items followed by the footer as the last entry, rebuilt on
     * each successful load.
     */
    @NonNull
    private final List<Object> displayItems = new ArrayList<>();
    private boolean loading = false;
    /**
     * The next page that loadMore asks for; a successful first-page load leaves it at 2.
     */
    private int page = 1;
    /**
     * Opaque value taken from the last response and sent back with the next page request; null for
     * page 1.
     */
    private String timeNode;
    public int count;
    public int realCount;

    /**
     * One footer instance is created and reused as the last display entry, so changing its state
     * also changes the footer already shown.
     */
    private final FooterState loadMoreView;

    public PageListPresenter(@NonNull V view) {
        super();
        this.view = view;
        loadMoreView = new FooterState();
    }

    @Override
    public void subscribe() {
    }

    /**
     * Shows the retry state and then reloads page 1; ignored while any load is running.
     */
    public void loadIfIdle() {
        if (!isLoading()) {
            loadFirstPage(true);
        }
    }

    public void reloadList() {
        loadIfIdle();
    }

    @Override
    public void onRefresh() {
        // A refresh that arrives during a load is dropped, but the spinner is still stopped.
        if (isLoading()) {
            view.setRefreshing(false);
            return;
        }

        loadFirstPage(false);
    }

    @Override
    public boolean isLoading() {
        return loading;
    }

    @Override
    public boolean hasMore() {
        // Load-more goes on only while the footer is in Loading. After TheEnd or Error it stays
        // off until a successful first-page load sets the footer again.
        return !isLoading() && loadMoreView.getState() == LoadState.Loading;
    }

    @Override
    public void loadMore() {
        // Nothing here stops a second call while a request is in flight; hasMore returns false
        // while one runs.
        loading = true;
        addDisposable(requestPage(page, timeNode)
                .map(new Function<BasePageBean<Object>, List<Object>>() {
                    @Override
                    public List<Object> apply(BasePageBean<Object> response) throws Exception {
                        lastResponse = response;
                        onPageLoaded(response);
                        // page and timeNode move forward only in a successful response, so after
                        // an error the same page is asked for again.
                        page++;
                        timeNode = response.timeNode;
                        count = response.count;
                        realCount = response.realCount;
                        return response.list;
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        loading = false;
                    }
                })
                .subscribe(new Consumer<List<Object>>() {
                    @Override
                    public void accept(List<Object> list) throws Exception {
                        items.addAll(list);
                        displayItems.clear();
                        // After page 1, only an empty page ends the list, and a short non-empty
                        // page keeps the footer in Loading. For example, pages of 30 and then 12
                        // rows need one more request that returns 0 rows before TheEnd.
                        if (list.size() == 0) {
                            loadMoreView.setState(LoadState.TheEnd);
                        } else {
                            loadMoreView.setState(LoadState.Loading);
                        }
                        displayItems.addAll(items);
                        displayItems.add(loadMoreView);
                        view.showItems(displayItems);
                        view.showContent();
                    }
                }, new ErrorConsumer<Throwable>(view) {
                    @Override
                    public void showError(@NonNull String error) {

                        // displayItems is not cleared on failure, so the same rows and the footer
                        // are shown again, now in Error.
                        loadMoreView.setState(LoadState.Error);
                        view.showItems(displayItems);
                        view.showContent();
                    }
                }));
    }

    private void loadFirstPage(boolean showRetry) {

        if (showRetry) {
            view.showRetry();
        }


        loading = true;
        addDisposable(requestPage(1, null)
                .map(new Function<BasePageBean<Object>, List<Object>>() {
                    @Override
                    public List<Object> apply(BasePageBean<Object> response) throws Exception {
                        // Paging starts over from page 1 only once the first page has come, so a
                        // failed refresh keeps the pages loaded and load-more goes on after them.
                        page = 1;
                        timeNode = null;
                        lastResponse = response;
                        onPageLoaded(response);
                        page++;
                        timeNode = response.timeNode;
                        count = response.count;
                        realCount = response.realCount;
                        return response.list;
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        loading = false;
                        // Stops the pull-to-refresh indicator on success and on error alike.
                        view.setRefreshing(false);
                    }
                })
                .subscribe(new Consumer<List<Object>>() {
                    @Override
                    public void accept(List<Object> list) throws Exception {
                        items.clear();
                        items.addAll(list);
                        displayItems.clear();

                        // Fewer than 30 rows on page 1 counts as the last page: 25 rows give
                        // TheEnd and 30 give Loading. With 0 rows the empty view is shown instead,
                        // and the footer stays in Loading.
                        if (list.size() == 0) {
                            loadMoreView.setState(LoadState.Loading);
                        } else if (list.size() < 30) {
                            loadMoreView.setState(LoadState.TheEnd);
                        } else {
                            loadMoreView.setState(LoadState.Loading);
                        }

                        if (list.size() > 0) {
                            displayItems.addAll(items);
                            displayItems.add(loadMoreView);
                            view.showItems(displayItems);
                            view.showContent();
                        } else {
                            view.showEmpty("");
                        }

                    }
                }, new ErrorConsumer<Throwable>(view)));
    }

    /**
     * Called with each response before page and timeNode move forward; it does nothing here.
     */
    protected void onPageLoaded(Object response) {

    }

    /**
     * Removing an object not in items changes nothing. Removing the last one switches to the empty
     * view and puts the footer back in Loading.
     */
    public void removeItem(Object object) {
        if (this.items.remove(object)) {
            if (this.items.size() == 0) {
                this.loadMoreView.setState(LoadState.Loading);
                this.displayItems.clear();
                this.view.showEmpty("");
            } else {
                this.displayItems.remove(object);
                this.view.showItems(this.displayItems);
            }
        }
    }
}
