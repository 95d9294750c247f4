/*
 * Shows notices in a paged, pull-to-refresh list and passes user actions to an injected
 * InfoPresenter. The NoticeInfoView methods here are how the screen is driven from outside: they
 * supply items, toggle the refresh spinner, and ask for a redraw or a delete confirmation. In
 * onCreate the presenter is wired as refresh listener, footer-retry handler and load-more target,
 * and only then does subscribe start it. onDestroy calls unSubscribe. Notice rows are drawn by the
 * injected NoticeInfoBinder and footer rows by a FooterViewProvider.
 */
package com.welrinix.vanthinkstudent.ui.profile.info;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.base.InjectableActivity;
import com.welrinix.vanthinkstudent.bean.info.InfoBean;
import com.welrinix.vanthinkstudent.library.widgets.DividerItemDecoration;
import com.welrinix.vanthinkstudent.library.widgets.FooterState;
import com.welrinix.vanthinkstudent.library.widgets.FooterViewProvider;
import com.welrinix.vanthinkstudent.misc.LoadMoreScrollListener;
import com.welrinix.vanthinkstudent.widget.StatusLayout;

import java.util.List;

import javax.inject.Inject;

public class NoticeInfoActivity extends InjectableActivity implements NoticeInfoView {

    /**
     * Replaces the adapter's whole item list, which may hold InfoBean and FooterState rows, and
     * redraws every row.
     */
    @Override
    public void showItems(List<Object> list) {
        adapter.setItems(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        mSwipeRefreshLayout.setRefreshing(refreshing);
    }

    @BindView(R.id.status_layout)
    StatusLayout mStatusLayout;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.status_content_view)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @Inject
    InfoPresenter presenter;
    @Inject
    me.drakeet.multitype.MultiTypeAdapter adapter;
    @Inject
    NoticeInfoBinder binder;

    public static void start(Context context) {
        Intent intent = new Intent(context, NoticeInfoActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notice_info;
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The views and injected fields used below must be set by the time the base onCreate
        // returns; a null presenter or view here would fail on the next line.
        super.onCreate(savedInstanceState);

        // The presenter also serves as the swipe listener, so a pull gesture goes straight to it.
        mSwipeRefreshLayout.setOnRefreshListener(presenter);

        // Both item types must be registered before the list receives items of those types. The
        // footer's retry button asks the presenter to load more again.
        adapter.register(FooterState.class, new FooterViewProvider(new FooterViewProvider.RetryListener(){
            @Override
            public void onRetry(View view) {
                presenter.loadMore();
            }
        }));

        adapter.register(InfoBean.class, binder);

        mRv.setLayoutManager(new LinearLayoutManager(this));
        mRv.setAdapter(adapter);

        mRv.addItemDecoration(new DividerItemDecoration(this));

        // Scroll events reach the presenter through LoadMoreScrollListener.
        mRv.addOnScrollListener(new LoadMoreScrollListener(presenter));
        // subscribe runs last, once the adapter and listeners are in place to receive results.
        presenter.subscribe();
    }

    @Override
    protected void onDestroy() {
        // The null check covers a presenter that was never set, and unSubscribe runs before the
        // base teardown.
        if (presenter != null) {
            presenter.unSubscribe();
        }
        super.onDestroy();
    }

    @Override
    public void refreshList() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void deleteNotice(final InfoBean info) {
        com.afollestad.materialdialogs.MaterialDialog.Builder dialogBuilder = new com.afollestad.materialdialogs.MaterialDialog.Builder(this);
        dialogBuilder.title("\u5220\u9664");
        dialogBuilder.content("\u662f\u5426\u786e\u8ba4\u5220\u9664\uff0c\u5220\u9664\u540e\u4e0d\u53ef\u6062\u590d\uff01");
        dialogBuilder.positiveText(R.string.confirm);
        dialogBuilder.negativeText(R.string.cancel);
        dialogBuilder.onPositive(new com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(@NonNull com.afollestad.materialdialogs.MaterialDialog dialog, @NonNull com.afollestad.materialdialogs.DialogAction which) {
                presenter.handleRead(false, info);
            }
        });
        dialogBuilder.show();
    }
}
