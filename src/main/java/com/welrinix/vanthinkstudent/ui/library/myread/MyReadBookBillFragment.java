/*
 * Shows a paged list of book bills in a three-column grid with a footer row, pull-to-refresh and
 * load-more on scroll. The fragment only wires views. MyReadBookBillPresenter, built in
 * onViewCreated from the injected repository and the labelId argument, fetches the pages and
 * pushes them back through showItems and setRefreshing. The presenter is subscribed at the end of
 * onViewCreated and unsubscribed in onDestroyView.
 */
package com.welrinix.vanthinkstudent.ui.library.myread;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.base.BaseBindingFragment;
import com.welrinix.vanthinkstudent.bean.library.BookBillBean;
import com.welrinix.vanthinkstudent.pagelist.PageView;
import com.welrinix.vanthinkstudent.library.widgets.FooterState;
import com.welrinix.vanthinkstudent.library.widgets.FooterViewProvider;
import com.welrinix.vanthinkstudent.misc.LoadMoreScrollListener;
import com.welrinix.vanthinkstudent.repository.LibraryRepository;
import com.welrinix.vanthinkstudent.ui.library.BookBillItemBinder;
import com.welrinix.vanthinkstudent.widget.StatusLayout;

import me.drakeet.multitype.MultiTypeAdapter;

import java.util.List;

import javax.inject.Inject;

public class MyReadBookBillFragment extends BaseBindingFragment implements PageView {

    @BindView(R.id.status_layout)
    StatusLayout mStatusLayout;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.status_content_view)
    SwipeRefreshLayout mSf;

    @Inject
    LibraryRepository repository;

    MyReadBookBillPresenter presenter;
    MultiTypeAdapter adapter;

    private int getLabelId() {
        // Needs arguments to be set when the fragment is created. A missing key gives 0, while -1
        // makes the presenter load bills without a label.
        return getArguments().getInt("labelId");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.status_load_more;
    }

    @Override
    public void showItems(List<Object> items) {
        adapter.setItems(items);
        // The whole list is replaced and redrawn, including any FooterState item.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        mSf.setRefreshing(refreshing);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the presenter's subscriptions once the views it writes to are gone.
        presenter.unSubscribe();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter = new MyReadBookBillPresenter(this, repository, getLabelId());
        adapter = new MultiTypeAdapter();

        mStatusLayout.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.reloadList();
            }
        });
        mSf.setOnRefreshListener(presenter);
        adapter.register(BookBillBean.class, new BookBillItemBinder());
        adapter.register(FooterState.class, new FooterViewProvider(
                new FooterViewProvider.RetryListener() {
                    @Override
                    public void onRetry(View view) {
                        presenter.loadMore();
                    }
                }));
        GridLayoutManager manager = new GridLayoutManager(getContext(), 3);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Book bills take one of three columns, and anything else, such as the footer,
                // spans the full row; e.g. seven bills fill rows of 3, 3 and 1, and then the
                // footer takes a row of its own.
                return adapter.getItems().get(position) instanceof BookBillBean ? 1 : 3;
            }
        });
        mRv.setLayoutManager(manager);
        mRv.setAdapter(adapter);
        mRv.addOnScrollListener(new LoadMoreScrollListener(presenter));

        // Called last so that every listener and the adapter are ready when the first page
        // arrives.
        presenter.subscribe();
    }
}
