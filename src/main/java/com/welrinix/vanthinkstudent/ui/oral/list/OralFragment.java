/*
 * Shows a pull-to-refresh, load-more list of oral homework for one degree, and for one class when
 * a class id is passed. Its adapter and presenter are put in from outside before the view is
 * created. In onViewCreated the presenter gets classId and degree, then initView wires the retry,
 * refresh and scroll callbacks to the presenter, then the first load is started. The presenter
 * sends pages back through showItems and the refresh spinner through setRefreshing. onDestroyView
 * unsubscribes it.
 */
package com.welrinix.vanthinkstudent.ui.oral.list;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.base.BaseBindingFragment;
import com.welrinix.vanthinkstudent.bean.homework.HomeworkBean;
import com.welrinix.vanthinkstudent.library.widgets.FooterState;
import com.welrinix.vanthinkstudent.library.widgets.FooterViewProvider;
import com.welrinix.vanthinkstudent.library.widgets.DividerItemDecoration;
import com.welrinix.vanthinkstudent.misc.LoadMoreScrollListener;
import com.welrinix.vanthinkstudent.ui.home.FragmentContainerActivity;
import com.welrinix.vanthinkstudent.widget.StatusLayout;

import java.util.List;

/**
 * 口语页面
 */
public class OralFragment extends BaseBindingFragment implements OralView {

    /**
     * The status wrapper; its retry button reloads the whole list.
     */
    @BindView(R.id.status_layout)
    StatusLayout mStatusLayout;
    @BindView(R.id.rv)
    RecyclerView mRv;
    /**
     * The refresh layout is bound by the status_content_view id, so the status layout treats it as
     * its content.
     */
    @BindView(R.id.status_content_view)
    SwipeRefreshLayout mSf;

    /**
     * Set by OralFragmentInjector; it must be present before onViewCreated, because initView
     * registers item types on it.
     */
    me.drakeet.multitype.MultiTypeAdapter adapter;

    /**
     * Set by OralFragmentInjector; it must be present before onViewCreated, because init, initView
     * and subscribe all call it.
     */
    OralListPresenter presenter;

    /**
     * Only "degree" goes into the arguments, so getInt("classId") reads Bundle's default of 0,
     * which the presenter treats as no class.
     */
    public static void start(Context context, String degree) {
        Bundle bundle = new Bundle();
        bundle.putString("degree", degree);
        FragmentContainerActivity.start(context, OralFragment.class, bundle);
    }

    private void initView() {
        mStatusLayout.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.reloadList();
            }
        });

        // The presenter itself handles swipe-to-refresh.
        mSf.setOnRefreshListener(presenter);

        // The item provider gets the same classId, so that tapping a row opens details for that
        // class.
        adapter.register(HomeworkBean.class, new OralHomeWorkItemProvider(getArguments().getInt("classId")));
        // A footer row can sit in the item list and offers a retry that loads the next page again
        // instead of reloading the whole list.
        adapter.register(FooterState.class, new FooterViewProvider(new FooterViewProvider.RetryListener() {
            @Override
            public void onRetry(View v) {
                presenter.loadMore();
            }
        }));
        mRv.setLayoutManager(new LinearLayoutManager(getContext()));
        mRv.setAdapter(adapter);
        mRv.addItemDecoration(new DividerItemDecoration(getContext()));
        // Scrolling to the end asks the presenter for more pages.
        mRv.addOnScrollListener(new LoadMoreScrollListener(presenter));
    }

    @Override
    public void showItems(List<Object> items) {
        // Replaces the whole list and redraws every row, with no diffing.
        adapter.setItems(items);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the subscribe in onViewCreated, so a recreated view starts a new cycle.
        presenter.unSubscribe();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init must precede subscribe, since requestPage reads classId and degree; subscribe comes
        // last so adapter and listeners exist when the first page arrives.
        presenter.init(getArguments().getInt("classId"), getArguments().getString("degree"));
        initView();
        getActivity().setTitle(getString(R.string.oral_homework_title));
        presenter.subscribe();
    }

    @Override
    public void setRefreshing(boolean show) {
        mSf.setRefreshing(show);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.status_load_more;
    }
}
