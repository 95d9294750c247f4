/*
 * Shows one oral homework's test banks in a refreshable list, with a status layout and a reward
 * button. The injected presenter, adapter and homework must be set before the view is created.
 * onViewCreated sets up the list and listeners, then asks the presenter to load, and the presenter
 * pushes results back through the view methods here. Tearing down the view unsubscribes the
 * presenter.
 */
package com.welrinix.vanthinkstudent.ui.oral.info;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.base.BaseBindingFragment;
import com.welrinix.vanthinkstudent.bean.homework.HomeworkBean;
import com.welrinix.vanthinkstudent.library.widgets.DividerItemDecoration;
import com.welrinix.vanthinkstudent.ui.card.RewardActivity;
import com.welrinix.vanthinkstudent.ui.home.FragmentContainerActivity;
import com.welrinix.vanthinkstudent.widget.StatusLayout;

import java.util.List;

public class OralInfosFragment extends BaseBindingFragment implements OralInfosView {


    @BindView(R.id.status_layout)
    StatusLayout mStatusLayout;

    @BindView(R.id.rv)
    RecyclerView mRv;

    @BindView(R.id.status_content_view)
    SwipeRefreshLayout mSwipeRefreshLayout;

    OralInfosPresenter presenter;

    me.drakeet.multitype.MultiTypeAdapter adapter;

    HomeworkBean homework;

    public static void start(Context context, HomeworkBean homeworkBean, int classId) {
        Bundle args = new Bundle();
        // The bean travels as JSON under the key bean, with classId beside it. The module reads
        // both keys back, so the keys here and there must stay in step.
        args.putString("bean", new com.google.gson.Gson().toJson(homeworkBean));
        args.putInt("classId", classId);
        FragmentContainerActivity.start(context, OralInfosFragment.class, args);
    }

    private void initViews() {
        mRv.setLayoutManager(new LinearLayoutManager(getContext()));
        mRv.setAdapter(adapter);
        mRv.addItemDecoration(new DividerItemDecoration(getContext()));
        // Pull-to-refresh reloads without the loading state, because the refresh spinner is
        // already showing. Retry from the status layout shows loading first.
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.loadData();
            }
        });
        mStatusLayout.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.reload();
            }
        });
        if (getActivity() != null) {
            // Reads the injected homework, so injection must happen before onViewCreated.
            getActivity().setTitle(homework.getHomeworkName());
        }
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        mSwipeRefreshLayout.setRefreshing(refreshing);
    }

    @OnClick(R.id.reward)
    void onClick(View view) {

        switch (view.getId()) {
            case R.id.reward:
                presenter.onRewardClick();
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with subscribe in onViewCreated, so the presenter is told to unsubscribe once the
        // views are gone.
        presenter.unSubscribe();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views and listeners must exist before subscribe, because loading calls back into
        // setRefreshing and showTestBanks.
        initViews();
        presenter.subscribe();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_oral_info;
    }

    @Override
    public void showTestBanks(List<Object> list) {
        // Replaces every row and redraws the whole list, with no item-level change tracking.
        adapter.setItems(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void openReward(int homeworkId) {
        RewardActivity.launch(getContext(), homeworkId);
    }

}
