/*
 * Shows the student's classes in a swipe-to-refresh list and hands every user action to a
 * RegisterPresenter. onViewCreated registers the row binder with the adapter, attaches the
 * adapter, and wires retry, pull-to-refresh and two event-bus subscriptions to presenter calls.
 * The presenter then pushes results back through the RegisterView callbacks that fill the list,
 * toggle the spinner or open screens. Loading starts only once the fragment is both resumed and
 * visible to the user. The presenter is unsubscribed when the view is destroyed.
 */
package com.welrinix.vanthinkstudent.ui.jaldera.list;

import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;
import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.base.BaseAppFragment2;
import com.welrinix.vanthinkstudent.bean.jaldera.ClassDetailBean;
import com.welrinix.vanthinkstudent.event.ClassChangedEvent;
import com.welrinix.vanthinkstudent.event.ClassDetailEvent;
import com.welrinix.vanthinkstudent.library.widgets.DividerItemDecoration;
import com.welrinix.vanthinkstudent.ui.jaldera.add.ClassAddActivity;
import com.welrinix.vanthinkstudent.ui.jaldera.detail.ClassDetailsActivity;
import com.welrinix.vanthinkstudent.rx.EventBus;
import com.welrinix.vanthinkstudent.widget.StatusLayout;

import java.util.List;

/**
 * Serves as the RegisterView for both the presenter and ClassListBinder, whose row clicks land in
 * openClassDetail and showApplyingDialog.
 */
public class ClassListFragment extends BaseAppFragment2 implements PaperView.RegisterView {

    @BindView(R.id.status_layout)
    StatusLayout mStatusLayout;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.status_content_view)
    SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * adapter, binder, rxBus and presenter must be non-null before onViewCreated, which
     * dereferences all four.
     */
    me.drakeet.multitype.MultiTypeAdapter adapter;
    ClassListBinder binder;
    EventBus rxBus;

    RegisterPresenter presenter;

    public static ClassListFragment newInstance() {
        return new ClassListFragment();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Needed so the framework calls onCreateOptionsMenu and shows the add action.
        setHasOptionsMenu(true);

        // The binder is registered before the adapter is attached, so ClassDetailBean items can be
        // resolved to rows from the first layout pass.
        adapter.register(ClassDetailBean.class, binder);
        mRv.setLayoutManager(new LinearLayoutManager(getContext()));
        mRv.addItemDecoration(new DividerItemDecoration(getContext()));
        mRv.setAdapter(adapter);

        mStatusLayout.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.reload();
            }
        });

        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.refresh();
            }
        });

        // Both bus subscriptions are passed to the presenter through addDisposable. They are
        // created again each time the view is created.
        presenter.addDisposable(rxBus.toObservable(ClassDetailEvent.class)
                .subscribe(new io.reactivex.functions.Consumer<ClassDetailEvent>() {
                    @Override
                    public void accept(ClassDetailEvent event) throws Exception {
                        // A class-detail event removes that class from the list by its id.
                        presenter.removeClass(event.classDetail.classId);
                    }
                }));
        presenter.addDisposable(rxBus.toObservable(ClassChangedEvent.class)
                .subscribe(new io.reactivex.functions.Consumer<ClassChangedEvent>() {
                    @Override
                    public void accept(ClassChangedEvent event) throws Exception {
                        // A class-changed event asks the presenter to refresh just that class.
                        presenter.updateClass(event.classId);
                    }
                }));
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.fragment_class_list_menu, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.add) {
            // The add action opens a dialog in which the user types a class number.
            new MaterialDialog.Builder(getContext())
                    .title(R.string.apply_add_class)
                    .inputType(2)
                    .input(getString(R.string.add_class_hint), null, false, new MaterialDialog.InputCallback() {
                        @Override
                        public void onInput(@NonNull MaterialDialog dialog, CharSequence input) {
                            presenter.addClass(String.valueOf(input));
                        }
                    })
                    .show();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Visibility and resume can arrive in either order, so both setUserVisibleHint and onResume
     * try the subscription.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        subscribeIfVisible();
    }

    @Override
    public void onResume() {
        super.onResume();
        subscribeIfVisible();
    }

    private void subscribeIfVisible() {
        // Requires both conditions, so a fragment that is resumed but hidden in a pager does not
        // load. Each call that finds both true calls subscribe again.
        if (isResumed() && getUserVisibleHint()) {
            presenter.subscribe();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_classlist;
    }

    @Override
    public void showClassList(List<ClassDetailBean> data) {
        // Replaces the whole item list and redraws every row, with no per-item diff.
        adapter.setItems(data);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showRefreshing(boolean refreshing) {
        mSwipeRefreshLayout.setRefreshing(refreshing);
    }

    @Override
    public void openClassAdd(String classNum) {
        Intent intent = new Intent(getContext(), ClassAddActivity.class);
        // The class number travels under the key "class_num", which ClassAddActivity must read.
        intent.putExtra("class_num", classNum);
        startActivity(intent);
    }

    @Override
    public void openClassDetail(ClassDetailBean bean) {
        Intent intent = new Intent(getContext(), ClassDetailsActivity.class);
        // The bean is passed as a Gson JSON string under the key "ClassDetailBean", so
        // ClassDetailsActivity must parse it with a matching class.
        intent.putExtra("ClassDetailBean", new Gson().toJson(bean));
        startActivity(intent);
    }

    @Override
    public void showApplyingDialog(final ClassDetailBean bean) {
        // The title names the pending class. Confirming asks the presenter to refresh that class,
        // and cancel does nothing.
        new MaterialDialog.Builder(getContext())
                .title(getString(R.string.class_is_applying, bean.className))
                .positiveText(R.string.confirm)
                .negativeText(R.string.cancel)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull com.afollestad.materialdialogs.DialogAction which) {
                        presenter.updateClass(bean.classId);
                    }
                })
                .show();
    }

    @Override
    public void onDestroyView() {
        // The presenter is unsubscribed before the base class tears down the view.
        presenter.unSubscribe();
        super.onDestroyView();
    }
}
