/*
 * Hosts the ranking list: a RecyclerView with the multi-type adapter, inside a swipe-refresh
 * layout and a status layout. Pulling down calls refresh, the status layout's retry calls retry,
 * and onCreate starts the first load. The presenter calls back through showRankings, setRefreshing
 * and the BaseView states.
 */
package com.welrinix.vanthinkstudent.ui.homework.rank;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.base.BaseActivity;
import com.welrinix.vanthinkstudent.library.widgets.DividerItemDecoration;
import com.welrinix.vanthinkstudent.widget.StatusLayout;

import java.util.List;

public class TestbankRankingActivity extends BaseActivity implements RankingView {

    @BindView(R.id.status_layout)
    StatusLayout mStatusLayout;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.status_content_view)
    SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Package-private so RankingActivityInjector can assign them; both are used without checks in
     * onCreate, so they must be set before it runs.
     */
    RankingPresenter presenter;
    me.drakeet.multitype.MultiTypeAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_testbank_rank;
    }

    private void initViews() {
        mRv.setLayoutManager(new LinearLayoutManager(this));
        mRv.setAdapter(adapter);
        mRv.addItemDecoration(new DividerItemDecoration(this));

        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.refresh();
            }
        });

        mStatusLayout.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.retry();
            }
        });
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        mSwipeRefreshLayout.setRefreshing(refreshing);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Views are set up before subscribe so the list and listeners exist when the first result
        // or error arrives.
        initViews();

        presenter.subscribe();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Hands teardown to the presenter's unSubscribe after the base activity's own onDestroy.
        presenter.unSubscribe();
    }

    @Override
    public void showRankings(List<Object> items) {
        // The whole list is redrawn with notifyDataSetChanged, since the presenter rebuilds every
        // row on each load.
        adapter.setItems(items);
        adapter.notifyDataSetChanged();
    }

    public static void start(
            Context context,
            int homeworkId,
            String testbankId,
            int classId
    ) {
        // These extra keys must match the ones RankingModule reads; a null testbankId makes
        // TestbankIdFactory throw.
        Intent intent = new Intent(context, TestbankRankingActivity.class);
        intent.putExtra("homeworkId", homeworkId);
        intent.putExtra("testbankId", testbankId);
        intent.putExtra("classId",classId);
        context.startActivity(intent);
    }
}
