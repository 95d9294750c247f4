/*
 * Lists the question banks of one homework and marks which ones the student may open. The homework
 * and class id arrive as fragment arguments. After the base list setup, the fragment registers a
 * view provider for TestbankBean, loads the details, and reloads whenever a RefreshEvent is posted
 * on RxBus. Each successful load replaces the shared items list behind the adapter with the banks
 * after computeAllowed has run over them, and the adapter is then notified so the base class
 * chooses the empty, error or content view.
 */
package com.welrinix.vanthinkstudent.modulers.homework.fragment;

import android.os.Bundle;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import butterknife.OnClick;

import com.google.gson.Gson;
import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.api.homework.HomeworkApi;
import com.welrinix.vanthinkstudent.bean.homework.BaseHomeworkDetailsBean;
import com.welrinix.vanthinkstudent.bean.homework.HomeworkBean;
import com.welrinix.vanthinkstudent.bean.homework.TestbankBean;
import com.welrinix.vanthinkstudent.event.RefreshEvent;
import com.welrinix.vanthinkstudent.library.adapter.MultiTypeAdapter;
import com.welrinix.vanthinkstudent.library.rx.HttpSubscriber;
import com.welrinix.vanthinkstudent.library.rx.RxBus;
import com.welrinix.vanthinkstudent.library.fragment.RefreshFragment;
import com.welrinix.vanthinkstudent.modulers.homework.provider.HomeworkInfoItemViewProvider;
import com.welrinix.vanthinkstudent.modulers.reward.activity.RewardActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 作业主页
 */
public class HomeworkInfoFragment extends
        RefreshFragment<MultiTypeAdapter> {

    public static HomeworkInfoFragment newInstance(HomeworkBean homework, int classId) {
        HomeworkInfoFragment fragment = new HomeworkInfoFragment();
        Bundle bundle = new Bundle();
        String beanString = new Gson().toJson(homework);
        bundle.putString("bean", beanString);
        bundle.putInt("classId", classId);
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Backs the adapter made in createAdapter; it is cleared and refilled in place so the adapter
     * keeps seeing the same list.
     */
    private final List<Object> items = new ArrayList<>();
    private HomeworkBean homework;


    @Override
    protected void onViewReady(Bundle savedInstanceState) {
        // Must run first, because it creates the adapter that register uses below.
        super.onViewReady(savedInstanceState);
        homework = new Gson().fromJson(getArguments().getString("bean"), HomeworkBean.class);
        HomeworkInfoItemViewProvider testbankViewProvider = new HomeworkInfoItemViewProvider(
                homework.getHomeworkId(), getArguments().getInt("classId"), homework.getType());
        getAdapter().register(TestbankBean.class, testbankViewProvider);
        // homework has to be parsed before this, since loading reads its id.
        onRefresh();
        // Reloads on RefreshEvent, e.g. one posted when a GameWebActivity closes; this path does
        // not turn on the refresh spinner.
        addDisposable(RxBus.getInstance().toObservable(RefreshEvent.class).c(new Consumer<RefreshEvent>() {
            @Override
            public void accept(RefreshEvent refreshEvent) throws Exception {
                loadData();
            }
        }));
    }

    @OnClick({R.id.reward})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.reward:
                RewardActivity.start(getContext(), homework.getHomeworkId());
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_homework_info;
    }

    @Override
    protected void setupList(RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
        super.setupList(recyclerView, swipeRefreshLayout);
    }

    @Override
    protected MultiTypeAdapter createAdapter() {
        return new MultiTypeAdapter(items);
    }

    @Override
    public void onRefresh() {
        setRefreshing(true);
        loadData();
    }

    private void loadData() {
        HomeworkApi.getHomeworkDetails(homework.getHomeworkId(), getArguments().getInt("classId"))
                .c(new Action() {
                    @Override
                    public void run() throws Exception {
                        setRefreshing(false);
                        notifyDataChanged();
                    }
                })
                .a(new HttpSubscriber<BaseHomeworkDetailsBean<TestbankBean>>(
                        getHostContext()) {
                    @Override
                    public void onSuccess(BaseHomeworkDetailsBean<TestbankBean> data_) {
                        items.clear();
                        items.addAll(computeAllowed(data_.getList()));
                    }
                });
    }

    /*
    * 作业类型为 1 时全部题库可做；
    * 否则前面的题库都达标，或本题库已达标，才可做。
    * */
    private List<TestbankBean> computeAllowed(List<TestbankBean> list) {
        boolean pre = true;
        for (TestbankBean bean : list) {
            // A bank passes when its accuracy reaches the standard scaled by 100; e.g. a standard
            // of 0.8 needs an accuracy of 80 or more.
            boolean ok = bean.standard * 100.0F <= bean.accuracy;
            bean.isAllowed = pre || ok;
            // For type 1, pre starts true and can only stay true, so every bank is allowed. For
            // other types pre turns false after the first failing bank; e.g. passes [yes, no, no,
            // yes] give allowed [yes, yes, no, yes], since every bank before the first failing one
            // had passed.
            if (homework.getHomeworkTypeId() == 1) {
                pre = pre || ok;
            } else {
                pre = pre && ok;
            }
        }

        return list;
    }
}
