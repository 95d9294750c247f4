/*
 * Shows one class ranking list, for a single period and ranking kind, in a pull-to-refresh
 * RecyclerView, acting as the view for a RankingPresenter. newInstance stores the class id, period
 * and kind in the fragment arguments. onViewCreated sets up the list and its listeners, then
 * builds a presenter, gives it those arguments and subscribes. The presenter sends results back
 * through showRefresh and showList, and onDestroyView unsubscribes it.
 */
package com.welrinix.vanthinkstudent.ui.jaldera.detail.rank;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import app.network.NetConfig;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.api.JalderaRepository;
import com.welrinix.vanthinkstudent.base.BaseAppFragment2;
import com.welrinix.vanthinkstudent.bean.jaldera.RankingStudentBean;
import com.welrinix.vanthinkstudent.library.widgets.DividerItemDecoration;
import com.welrinix.vanthinkstudent.widget.StatusLayout;

import java.util.List;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class ClassRankFragment extends BaseAppFragment2 implements RankingContract.RankingView {
    public static ChangeQuickRedirect patchRedirect;

    /**
     * Created in initView with a ClassRankBinder registered for RankingStudentBean rows; showList
     * replaces its items.
     */
    me.drakeet.multitype.MultiTypeAdapter adapter;
    /**
     * Assigned in onViewCreated. The refresh and retry listeners read this field only when they
     * fire, so they reach whichever presenter is current at that moment.
     */
    RankingPresenter presenter;

    /**
     * @param type    {week,month,all,last_week}
     * @param period  {score,star}
     */
    public static ClassRankFragment newInstance(int classId, String type, String period) {
        // When PatchProxy reports a replacement for this static method, the fragment it returns is
        // used instead.
        if (PatchProxy.isSupport(new Object[]{new Integer(classId), type, period}, null, patchRedirect, true, 6073, new Class[]{Integer.TYPE, String.class, String.class}, ClassRankFragment.class)) {
            return (ClassRankFragment) PatchProxy.accessDispatch(new Object[]{new Integer(classId), type, period}, null, patchRedirect, true, 6073, new Class[]{Integer.TYPE, String.class, String.class}, ClassRankFragment.class);
        }

        ClassRankFragment fragment = new ClassRankFragment();
        Bundle bundle = new Bundle();
        // The keys do not follow the parameter names. The second argument is stored under "time"
        // and the third under "type", and onViewCreated and initView read them back by those keys.
        // ClassRankingActivity passes a period such as "last_week" as the second argument and
        // "score" or "star" as the third.
        bundle.putInt("classId", classId);
        bundle.putString("time", type);
        bundle.putString("type", period);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        if (PatchProxy.isSupport(new Object[]{view, savedInstanceState}, this, patchRedirect, false, 6074, new Class[]{View.class, Bundle.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{view, savedInstanceState}, this, patchRedirect, false, 6074, new Class[]{View.class, Bundle.class}, Void.TYPE);
            return;
        }
        super.onViewCreated(view, savedInstanceState);
        // initView runs before presenter is assigned; the listeners it installs read presenter
        // only once they are triggered.
        initView();
        int classId = getArguments().getInt("classId");
        String time = getArguments().getString("time");
        String type = getArguments().getString("type");

        // A new presenter for each view, since onDestroyView disposes the last one's subscriptions.
        presenter = new RankingPresenter(this, new JalderaRepository(NetConfig.Util.getRetrofit().newBuilder()
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build()));
        presenter.setRankParams(classId, time, type);
        presenter.subscribe();
    }

    @Override
    public int getLayoutId() {
        // The layout must contain the status_layout, rv and status_content_view ids bound below,
        // or view binding throws.
        return R.layout.status_load_more;
    }

    @BindView(R.id.status_layout)
    StatusLayout mStatusLayout;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.status_content_view)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @Override
    public void onDestroyView() {
        if (PatchProxy.isSupport(new Object[0], this, patchRedirect, false, 6075, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, patchRedirect, false, 6075, new Class[0], Void.TYPE);
            return;
        }
        super.onDestroyView();
        // This pairs with subscribe in onViewCreated, so each view lifetime subscribes once and
        // unsubscribes once.
        presenter.unSubscribe();
    }

    @Override
    public void showRefresh(boolean refresh) {
        // For PatchProxy the boolean is boxed as a Byte of 1 or 0; without a replacement, the
        // value drives the swipe spinner directly.
        if (PatchProxy.isSupport(new Object[]{new Byte(refresh ? (byte) 1 : (byte) 0)}, this, patchRedirect, false, 6076, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Byte(refresh ? (byte) 1 : (byte) 0)}, this, patchRedirect, false, 6076, new Class[]{Boolean.TYPE}, Void.TYPE);
        } else {
            mSwipeRefreshLayout.setRefreshing(refresh);
        }
    }

    @Override
    public void showList(List<RankingStudentBean> beans) {
        if (PatchProxy.isSupport(new Object[]{beans}, this, patchRedirect, false, 6077, new Class[]{List.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{beans}, this, patchRedirect, false, 6077, new Class[]{List.class}, Void.TYPE);
            return;
        }
        // setItems swaps in the new list and notifyDataSetChanged redraws every row, so each
        // result replaces the previous one rather than being appended.
        adapter.setItems(beans);
        adapter.notifyDataSetChanged();
    }

    private void initView() {
        if (PatchProxy.isSupport(new Object[0], this, patchRedirect, false, 6078, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, patchRedirect, false, 6078, new Class[0], Void.TYPE);
            return;
        }
        adapter = new me.drakeet.multitype.MultiTypeAdapter();
        // The binder gets the kind stored under "type"; for example, "star" makes every row show
        // its star count.
        adapter.register(RankingStudentBean.class, new ClassRankBinder(getArguments().getString("type")));
        mRv.setLayoutManager(new LinearLayoutManager(getContext()));
        mRv.setAdapter(adapter);
        mRv.addItemDecoration(new DividerItemDecoration(getContext()));

        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            public static ChangeQuickRedirect patchRedirect;

            @Override
            public void onRefresh() {
                if (PatchProxy.isSupport(new Object[0], this, patchRedirect, false, 6071, new Class[0], Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[0], this, patchRedirect, false, 6071, new Class[0], Void.TYPE);
                } else {
                    // Refresh only forwards to the presenter, and the spinner state comes back
                    // through showRefresh.
                    presenter.refresh();
                }
            }
        });

        mStatusLayout.setOnRetryClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect patchRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.isSupport(new Object[]{v}, this, patchRedirect, false, 6072, new Class[]{View.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{v}, this, patchRedirect, false, 6072, new Class[]{View.class}, Void.TYPE);
                } else {
                    // Retry likewise only forwards to the same presenter field.
                    presenter.retry();
                }
            }
        });
    }

}
