/*
 * Lists the student's daily listening history in a RecyclerView. onCreate sets up a
 * MultiTypeAdapter that renders HistoryBean items with HistoryBinder, wires the status layout's
 * retry to reload, and starts the first load. loadHistory shows the loading state, fetches the
 * list from the rank repository, then switches to the empty or content state. Subscriptions go
 * into a CompositeDisposable that onDestroy disposes.
 */
package com.welrinix.vanthinkstudent.ui.listening;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.base.BaseActivity;
import com.welrinix.vanthinkstudent.base.LoadView;
import com.welrinix.vanthinkstudent.bean.listening.HistoryBean;
import com.welrinix.vanthinkstudent.repository.RankRepository;
import com.welrinix.lib.core.widget.DividerDecoration;
import com.welrinix.vanthinkstudent.rx.HttpObserver;
import com.welrinix.vanthinkstudent.widget.StatusLayout;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

import me.drakeet.multitype.MultiTypeAdapter;

public class HistoryActivity extends BaseActivity implements LoadView {
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.status_layout)
    StatusLayout statusLayout;

    @Inject
    RankRepository listeningRepository;

    private CompositeDisposable disposables;
    private MultiTypeAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        disposables = new CompositeDisposable();
        adapter = new MultiTypeAdapter();
        // Registering HistoryBean here is what lets the adapter find a binder for each item.
        adapter.register(HistoryBean.class, new HistoryBinder());
        // The list views are used right after super.onCreate, so they must already be bound by
        // then.
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.addItemDecoration(new DividerDecoration(this));
        rv.setAdapter(adapter);
        // Retry runs the same load again, which passes through the loading state first.
        statusLayout.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadHistory();
            }
        });
        loadHistory();
    }

    @Override
    protected void onDestroy() {
        disposables.dispose();
        super.onDestroy();
    }

    private void loadHistory() {
        showLoading();
        listeningRepository.getHistoryList()
                .subscribe(new HttpObserver<List<HistoryBean>>(this) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(List<HistoryBean> result) {
                        // An empty list shows the empty state with an empty message rather than an
                        // empty list.
                        if (result.size() == 0) {
                            showEmpty("");
                        } else {
                            adapter.setItems(result);
                            // The whole list is replaced on each load, so a full data-set change
                            // notification is used.
                            adapter.notifyDataSetChanged();
                            showContent();
                        }
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_daily_listening_history;
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, HistoryActivity.class));
    }
}
