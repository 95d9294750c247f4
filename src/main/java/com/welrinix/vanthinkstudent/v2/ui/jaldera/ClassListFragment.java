/*
 * Shows the user's classes in a list, with a presenter supplying the data and handling reloads.
 * onViewCreated injects the presenter and adapter through Dagger, then connects the list, the
 * retry button and pull-to-refresh to presenter calls. Loading starts through refreshIfVisible,
 * which runs from both setUserVisibleHint and onResume. It loads only when the fragment is both
 * resumed and visible. The presenter calls back into showClassList and stopRefreshing, and the
 * options menu's add item opens a number-input dialog whose text goes to presenter.applyAddClass.
 */
package com.welrinix.vanthinkstudent.v2.ui.jaldera;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.InputType;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.bean.jaldera.ClassDetailBean;
import com.welrinix.vanthinkstudent.library.listener.OnItemClickListener;
import com.welrinix.vanthinkstudent.library.widgets.DividerItemDecoration2;
import com.welrinix.vanthinkstudent.modulers.jaldera.provider.ClassListItemViewProvider;
import com.welrinix.vanthinkstudent.v2.base.BaseAppFragment2;
import com.welrinix.vanthinkstudent.widget.StatusLayout;

import java.util.List;

import javax.inject.Inject;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * <pre>
 *     desc   : 班级
 * </pre>
 */
public class ClassListFragment extends BaseAppFragment2 implements ClassListContract.ClassListView {


    @Inject
    ClassListPresenter presenter;

    @Inject
    MultiTypeAdapter adapter;
    @BindView(R.id.status_layout)
    StatusLayout mStatusLayout;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.status_content_view)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without this, onCreateOptionsMenu is not called and the add item never appears.
        setHasOptionsMenu(true);
        // This must run before the adapter and presenter are used below, because both injected
        // fields stay null until inject returns.
        DaggerClassListComponent
                .builder()
                .appComponent(getAppComponent())
                .changePwdModule(new ChangePwdModule(this)).build()
                .inject(this);


        ClassListItemViewProvider provider = new ClassListItemViewProvider(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
            }
        });
        // Each ClassDetailBean passed to the adapter is drawn by this provider.
        adapter.register(ClassDetailBean.class, provider);

        mRv.setLayoutManager(new LinearLayoutManager(getContext()));
        mRv.addItemDecoration(new DividerItemDecoration2(getContext()));
        mRv.setAdapter(adapter);

        mStatusLayout.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.retry();
            }
        });

        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.refresh();
            }
        });
    }


    @Override
    public void showLoadState(ClassListContract.LoadState state) {


    }

    @Override
    protected int getLayoutId() {
        return R.layout.status_load_more;
    }

    @Override
    public void showClassList(List<ClassDetailBean> list) {
        // setItems replaces the whole list, so every row is redrawn with no per-item diffing.
        adapter.setItems(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void stopRefreshing() {
        // The spinner is only switched off when it is currently showing.
        if (mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.fragment_class_list_menu, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.add) {
            showAddClassDialog();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint can change before the fragment is resumed, and refreshIfVisible then skips the
        // load; onResume repeats the check for that case.
        refreshIfVisible();
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshIfVisible();
    }

    private void refreshIfVisible() {
        // For example, swiping to this page while it is already resumed loads here through
        // setUserVisibleHint(true). If the fragment resumes while off-screen, nothing loads until
        // the hint turns true.
        if (isResumed() && getUserVisibleHint()) {
            presenter.loadClassList();
        }
    }

    /**
     * Only digits can be typed. There is no prefilled text, and the false argument means the
     * dialog does not accept empty input.
     */
    public void showAddClassDialog() {
        // 申请加班
        new MaterialDialog.Builder(getContext())
                .title(R.string.apply_add_class)
                .inputType(InputType.TYPE_CLASS_NUMBER)
                .input(getString(R.string.add_class_hint), null, false, new MaterialDialog.InputCallback() {
                    @Override
                    public void onInput(@NonNull MaterialDialog dialog, CharSequence input) {
                        // The raw text is passed on as typed, with no trimming.
                        presenter.applyAddClass(String.valueOf(input));
                    }
                })
                .show();
    }

}
