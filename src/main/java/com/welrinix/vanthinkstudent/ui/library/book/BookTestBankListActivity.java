/*
 * Lists the test banks of one special book. onCreate sets up the RecyclerView and status layout
 * and loads the list through bookRepository using the "bookId" extra. It reloads on retry and
 * whenever a HomeworkReportEvent is posted on the RxBus. Each load sets the screen title from the
 * response, then either shows the empty state or fills the adapter through a
 * BookTestBankInfoProvider. The load subscriptions and the bus subscription share one
 * CompositeDisposable, which onDestroy disposes.
 */
package com.welrinix.vanthinkstudent.ui.library.book;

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
import com.welrinix.vanthinkstudent.rx.BaseErrorObserver;
import com.welrinix.vanthinkstudent.repository.LibraryRepository;
import com.welrinix.vanthinkstudent.widget.StatusLayout;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import me.drakeet.multitype.MultiTypeAdapter;

public class BookTestBankListActivity extends InjectableActivity implements FragmentView {
    /**
     * rv and statusLayout are filled in by BookTestBankListActivity_ViewBinding.
     */
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.status_layout)
    StatusLayout statusLayout;

    /**
     * Must be non-null by the time onCreate reaches its first loadTestBanks call.
     */
    LibraryRepository bookRepository;
    private MultiTypeAdapter adapter;
    private CompositeDisposable disposables;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        disposables = new CompositeDisposable();
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.addItemDecoration(new DividerItemDecoration(this));
        adapter = new MultiTypeAdapter();
        rv.setAdapter(adapter);

        // The first load and each retry show progress first.
        showProgress();
        loadTestBanks(getBookId());
        statusLayout.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showProgress();
                loadTestBanks(getBookId());
            }
        });


        // Reload when a homework report comes in
        RxBus.getInstance().toObservable(HomeworkReportEvent.class)
            .subscribe(new BaseErrorObserver<HomeworkReportEvent>(this) {
                @Override
                public void onSubscribe(Disposable d) {
                    disposables.add(d);
                }

                @Override
                public void onNext(HomeworkReportEvent event) {
                    // A bus-triggered reload shows no progress, so the current list stays visible
                    // while new data loads.
                    loadTestBanks(getBookId());
                }
            });
    }

    @Override
    protected void onDestroy() {
        // Disposing before super stops the bus subscription and any pending load, so no later
        // onNext reaches a destroyed activity.
        disposables.dispose();
        super.onDestroy();
    }

    private void loadTestBanks(String bookId) {
        bookRepository.getSpecialTestBanks(bookId)
                .subscribe(new BaseErrorObserver<SpecialTestBankListBean>(this) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(SpecialTestBankListBean bean) {
                        // The title is set even when the list turns out empty.
                        setTitle(bean.name);

                        if (bean.testbanks.size() == 0) {
                            // An empty list shows the empty state and leaves the adapter as it
                            // was.
                            showEmpty("");
                            return;
                        }

                        // No binding is passed here, and the row binder takes bean.id as its book
                        // id.
                        adapter.register(TestbankBean.class, new BookTestBankInfoProvider(bean.id, null));
                        adapter.setItems(bean.testbanks);
                        adapter.notifyDataSetChanged();
                        showContent();
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_special_list;
    }

    private String getBookId() {
        // The key is "bookId", unlike the "id" used by BookActivity. Returns null when the extra
        // is absent.
        return getIntent().getStringExtra("bookId");
    }
}
