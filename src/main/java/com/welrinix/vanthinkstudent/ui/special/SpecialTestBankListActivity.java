/*
 * Shows the test banks of one topic, titled with the name each load returns, and reloads them
 * whenever a HomeworkReportEvent is posted on RxBus. onCreate sets up the RecyclerView and
 * adapter, starts the first load and subscribes to the bus. The load and bus subscriptions all go
 * into disposables, which onDestroy disposes. Rows are rendered by a SpecialInfoProvider
 * registered when a non-empty list arrives.
 */
package com.welrinix.vanthinkstudent.ui.special;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.welrinix.lib.core.bus.RxBus;
import com.welrinix.lib.game.ui.homework.report.HomeworkReportEvent;
import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.base.FragmentView;
import com.welrinix.vanthinkstudent.base.InjectableActivity;
import com.welrinix.vanthinkstudent.bean.homework.TestbankBean;
import com.welrinix.vanthinkstudent.bean.special.SpecialTestBankListBean;
import com.welrinix.vanthinkstudent.library.widgets.DividerItemDecoration;
import com.welrinix.vanthinkstudent.repository.SpecialRepository;
import com.welrinix.vanthinkstudent.rx.BaseErrorObserver;
import com.welrinix.vanthinkstudent.widget.StatusLayout;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import me.drakeet.multitype.MultiTypeAdapter;

public class SpecialTestBankListActivity extends InjectableActivity implements FragmentView {

    @BindView(R.id.rv)
    RecyclerView rv;

    @BindView(R.id.status_layout)
    StatusLayout statusLayout;

    /**
     * Package-private so SpecialTestBankListActivityInjector can fill it; every loadTestBanks call
     * reads it.
     */
    SpecialRepository specialRepository;

    private CompositeDisposable disposables;

    private MultiTypeAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_special_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        disposables = new CompositeDisposable();
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.addItemDecoration(new DividerItemDecoration(this));
        adapter = new MultiTypeAdapter();
        // No item type is registered yet; loadTestBanks registers TestbankBean before it sets any
        // items.
        rv.setAdapter(adapter);

        // loadTestBanks does not show loading itself, so the first load and retries show it here.
        // Bus-triggered reloads refresh without switching to the loading state.
        showLoading();
        loadTestBanks(getTopicId());
        statusLayout.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoading();
                loadTestBanks(getTopicId());
            }
        });

        // Reload the list whenever a homework report event is posted
        RxBus.getInstance().toObservable(HomeworkReportEvent.class).subscribe(new BaseErrorObserver<HomeworkReportEvent>(this) {

            @Override
            public void onSubscribe(Disposable disposable) {
                // The bus subscription shares disposables with the loads, so onDestroy ends it too
                // and later events no longer reach this activity.
                disposables.add(disposable);
            }

            @Override
            public void onNext(HomeworkReportEvent event) {
                loadTestBanks(getTopicId());
            }
        });
    }

    @Override
    protected void onDestroy() {
        disposables.dispose();
        super.onDestroy();
    }

    public static void start(Context context, int id) {

        Intent intent = new Intent(context, SpecialTestBankListActivity.class);
        // Only the topic id is passed; the title comes from each loaded list instead.
        intent.putExtra("topicId", id);
        context.startActivity(intent);
    }

    private void loadTestBanks(int topicId) {
        specialRepository.getTestBankList(topicId).subscribe(new BaseErrorObserver<SpecialTestBankListBean>(this) {
            @Override
            public void onSubscribe(Disposable disposable) {
                disposables.add(disposable);
            }

            @Override
            public void onNext(SpecialTestBankListBean bean) {
                // The title is updated on every successful load, even when the list turns out
                // empty.
                setTitle(bean.name);
                if (bean.testbanks.size() == 0) {
                    showEmpty("");
                } else {
                    // The provider is built with the list bean's id, which it forwards to
                    // GameLauncher as the title argument.
                    adapter.register(TestbankBean.class, new SpecialInfoProvider(bean.id));
                    adapter.setItems(bean.testbanks);
                    adapter.notifyDataSetChanged();
                    showContent();
                }
            }
        });
    }

    private int getTopicId() {
        return getIntent().getIntExtra("topicId", 0);
    }
}
