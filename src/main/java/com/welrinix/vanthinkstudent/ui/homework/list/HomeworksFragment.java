/*
 * Shows a paged, pull-to-refresh list of homework for one class or for all classes. The presenter
 * and adapter are set from outside; onViewCreated hands classId and degree to the presenter, wires
 * the RecyclerView and listeners in initViews, then calls subscribe to start loading. The
 * presenter pushes rows back through showItems and its loading state through setRefreshing, and
 * onDestroyView unsubscribes it.
 */
package com.welrinix.vanthinkstudent.ui.homework.list;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.base.BaseAppFragment2;
import com.welrinix.vanthinkstudent.bean.homework.HomeworkBean;
import com.welrinix.vanthinkstudent.library.widgets.FooterState;
import com.welrinix.vanthinkstudent.library.widgets.FooterViewProvider;
import com.welrinix.vanthinkstudent.library.widgets.DividerItemDecoration;
import com.welrinix.vanthinkstudent.misc.LoadMoreScrollListener;
import com.welrinix.vanthinkstudent.ui.home.FragmentContainerActivity;
import com.welrinix.vanthinkstudent.widget.StatusLayout;

import java.util.List;

/**
 * Fragment展示作业
 */
public class HomeworksFragment extends BaseAppFragment2 implements HomeworksView {

    me.drakeet.multitype.MultiTypeAdapter adapter;
    HomeworksPresenter presenter;

    /**
     * No classId is put in the arguments, so getInt returns 0 and the presenter loads homework
     * from every class.
     */
    public static void start(Context context, String degree) {
        Bundle args = new Bundle();
        args.putString("degree", degree);
        FragmentContainerActivity.start(context, HomeworksFragment.class, args);
    }

    /**
     * classId also becomes the row viewType in initViews, so 0 shows the jaldera name and any
     * other id shows the teacher name.
     */
    public static HomeworksFragment newInstance(int classId, String degree) {

        HomeworksFragment homeworksFragment = new HomeworksFragment();
        Bundle bundle = new Bundle();

        bundle.putInt("classId", classId);
        bundle.putString("degree", degree);
        homeworksFragment.setArguments(bundle);

        return homeworksFragment;
    }


    @BindView(R.id.status_layout)
    StatusLayout mStatusLayout;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.status_content_view)
    SwipeRefreshLayout mSf;

    private void initViews() {

        mStatusLayout.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.reloadList();
            }
        });

        // The presenter handles swipe refresh itself.
        mSf.setOnRefreshListener(presenter);
        // Reusing classId as the viewType ties the description format to whether one class or all
        // classes are listed.
        adapter.register(HomeworkBean.class, new HomeworkItemViewProvider(getArguments().getInt("classId")));
        adapter.register(FooterState.class, new FooterViewProvider(new FooterViewProvider.RetryListener() {
            @Override
            public void onRetry(View v) {
                presenter.loadMore();
            }
        }));
        mRv.setLayoutManager(new LinearLayoutManager(getContext()));
        mRv.setAdapter(adapter);
        mRv.addItemDecoration(new DividerItemDecoration(getContext()));
        // Scrolling near the end asks the presenter for the next page.
        mRv.addOnScrollListener(new LoadMoreScrollListener(presenter));

        // The title is set only when the host is a FragmentContainerActivity.
        if (getActivity() != null && getActivity() instanceof FragmentContainerActivity) {
            getActivity().setTitle(R.string.homework);
        }
    }

    @Override
    public void showItems(List<Object> items) {
        adapter.setItems(items);
        // The whole list is replaced and redrawn; no diff is made.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with subscribe in onViewCreated, so each view lifetime subscribes once and
        // unsubscribes once.
        presenter.unSubscribe();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Must come before subscribe, because requestPage reads classId and degree.
        presenter.setClassAndDegree(getArguments().getInt("classId"),
                getArguments().getString("degree"));
        // initViews uses presenter and adapter, so both must already be injected.
        initViews();
        presenter.subscribe();
    }

    @Override
    public void setRefreshing(boolean loading) {
        mSf.setRefreshing(loading);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.status_load_more;
    }

}
