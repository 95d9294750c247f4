/*
 * Base fragment that shows a list in a RecyclerView inside a SwipeRefreshLayout and swaps empty,
 * error or content states over a target view. onViewReady calls setupList, which wires the refresh
 * listener, builds the adapter through the subclass's createAdapter, and attaches a StatusLayout
 * plus an observer that picks the state each time the adapter reports a change. Subclasses load
 * data in onRefresh and call setRefreshing and notifyDataChanged when done. The retry buttons on
 * the empty and error layouts come back through loadData to onRefresh.
 */
package com.welrinix.vanthinkstudent.library.fragment;

import android.os.Bundle;
import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.library.adapter.DataChangeObserver;
import com.welrinix.vanthinkstudent.library.adapter.MultiTypeAdapter;
import com.welrinix.vanthinkstudent.library.widgets.DividerItemDecoration2;
import com.welrinix.vanthinkstudent.utils.NetworkUtils;
import com.welrinix.vanthinkstudent.util.StatusLayout;

/**
 * 添加了下拉刷新布局的fragment.
 */
public abstract class RefreshFragment<AT extends MultiTypeAdapter> extends BaseFragment2
        implements SwipeRefreshLayout.OnRefreshListener,
        StatusLayout.OnEmptyRetryListener,
        StatusLayout.OnErrorRetryListener {

    @BindView(R.id.sr)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.rv)
    RecyclerView mRecyclerView;
    /**
     * Container the StatusLayout wraps, returned by getTargetView, so the empty and error layouts
     * replace this view rather than the whole fragment.
     */
    @BindView(R.id.cm_refresh_more)
    ViewGroup mTargetView;

    /**
     * Created in setupList only when the RecyclerView is bound; getAdapter returns null before
     * that.
     */
    private AT adapter;
    private StatusLayout statusLayout;

    /**
     * Subclasses overriding this must call super first, since the adapter and status layout do not
     * exist until setupList runs.
     */
    @CallSuper
    @Override
    protected void onViewReady(Bundle savedInstanceState) {
        setupList(mRecyclerView, mSwipeRefreshLayout);
    }

    @Override
    protected void onPrepare() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_refresh;
    }

    @Override
    protected View getTargetView() {
        return mTargetView;
    }

    protected void setupList(RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {

        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setColorSchemeResources(R.color.gplus_color_1,
                    R.color.gplus_color_2, R.color.gplus_color_3, R.color.gplus_color_4);
            swipeRefreshLayout.setOnRefreshListener(this);
        }

        if (recyclerView != null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            adapter = createAdapter();
            recyclerView.setAdapter(adapter);
            addDivider(recyclerView);
        }

        // The observer registered below reads this field, so it is assigned before the observer
        // can fire.
        statusLayout = createStatusLayout();
        getAdapter().registerAdapterDataObserver(new DataChangeObserver() {
            @Override
            public void onChanged() {
                // Skips updates once the fragment is no longer added, before the network check
                // would need its context.
                if (!isAdded() || statusLayout == null) {
                    return;
                }

                // An empty list counts as a load failure when there is no network and as a true
                // empty result otherwise; e.g. clearing the items while offline shows the error
                // layout.
                if (getAdapter().isEmpty()) {
                    if (!NetworkUtils.isNetworkAvailable(getContext())) {
                        statusLayout.showError();
                    } else {
                        statusLayout.showEmpty();
                    }
                } else {
                    statusLayout.showContent();
                }
            }
        });
    }

    @LayoutRes
    protected int getEmptyLayoutId() {
        return R.layout.load_empty;
    }

    @LayoutRes
    protected int getErrorLayoutId() {
        return R.layout.load_error;
    }

    /**
     * 给RV添加分割线。
     */
    protected void addDivider(RecyclerView recyclerView) {
        recyclerView.addItemDecoration(new DividerItemDecoration2(getContext()));
    }

    /**
     * 设置刷新状态。
     */
    protected final void setRefreshing(boolean refreshing) {
        if (mSwipeRefreshLayout == null) {
            return;
        }

        // Pushes a change only when the state differs, so repeated calls with the same value leave
        // the spinner alone.
        if (refreshing != mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(refreshing);
        }
    }

    @Override
    public void onEmptyRetry(StatusLayout insureLayout, View view) {
        // Retries only with a network connection; offline, the current empty or error layout stays
        // shown.
        if (NetworkUtils.isNetworkAvailable(getContext())) {
            loadData();
        }
    }

    @Override
    public void onErrorRetry(StatusLayout insureLayout, View view) {
        if (NetworkUtils.isNetworkAvailable(getContext())) {
            loadData();
        }
    }

    private void loadData() {
        // Ignores a retry while a refresh is already running; otherwise it shows the content view
        // again and restarts loading through the subclass's onRefresh.
        if (!mSwipeRefreshLayout.isRefreshing() && statusLayout != null) {
            statusLayout.showContent();
            onRefresh();
        }
    }

    /**
     * 通知数据改变。
     */
    protected final void notifyDataChanged() {
        if (getAdapter() != null && isAdded()) {
            getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * 创建状态布局，加载失败，数据为空。
     */
    protected StatusLayout createStatusLayout() {
        // Wraps the target view with the layouts from getEmptyLayoutId and getErrorLayoutId, which
        // subclasses may override, and routes both retry callbacks back to this fragment.
        return new StatusLayout.Builder(getTargetView())
                .setEmptyLayout(getEmptyLayoutId())
                .setErrorLayout(getErrorLayoutId())
                .setOnEmptyRetryListener((StatusLayout.OnEmptyRetryListener) this)
                .setOnErrorRetryListener((StatusLayout.OnErrorRetryListener) this)
                .build();
    }

    /**
     * 创建{@link AT} 的实例。
     */
    protected abstract AT createAdapter();

    /**
     * 获取 {@link AT} 的实例。
     */
    protected final AT getAdapter() {
        return adapter;
    }

}
