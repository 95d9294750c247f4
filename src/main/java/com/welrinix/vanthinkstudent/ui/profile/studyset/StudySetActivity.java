/*
 * Shows the study settings list fetched from LearnShareRepository. onResume, pull-to-refresh and
 * the status layout's retry button all run the same loadStudySettings, so the list is fetched
 * again each time the screen comes back to the front. Each successful fetch replaces the adapter
 * with a new one over the returned list and switches to content. A failure stops the refresh
 * spinner and shows the error text. Every subscription goes into one CompositeDisposable that
 * onDestroy disposes.
 */
package com.welrinix.vanthinkstudent.ui.profile.studyset;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.net.ResponseCallback;

import com.welrinix.lib.core.base.DataBindingActivity;
import com.welrinix.lib.core.binding.BindingRecyclerAdapter;
import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.bean.account.StudySettingBean;
import com.welrinix.vanthinkstudent.databinding.ActivityStudySetBinding;
import com.welrinix.vanthinkstudent.library.widgets.DividerItemDecoration;
import com.welrinix.vanthinkstudent.repository2.LearnShareRepository;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class StudySetActivity extends DataBindingActivity<ActivityStudySetBinding> {


    /**
     * Collects each fetch subscription so onDestroy can cancel any still running. It is created in
     * onCreate, so it exists before onResume's first load.
     */
    private io.reactivex.disposables.CompositeDisposable disposables;

    private LearnShareRepository studySetRepository;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        disposables = new io.reactivex.disposables.CompositeDisposable();
        studySetRepository = LearnShareRepository.getInstance();
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this));
        getBinding().recyclerView.addItemDecoration(new DividerItemDecoration(this));
        statusLayout.setOnRetryClickListener(v -> loadStudySettings());
        getBinding().refreshLayout.setOnRefreshListener(this::loadStudySettings);
        // The empty state stays up until the first response arrives; the load itself starts in
        // onResume, which runs after onCreate.
        showEmptyStatus();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_study_set;
    }

    @Override
    protected void onDestroy() {
        // Disposing stops the callbacks of pending fetches, which would otherwise touch the
        // binding after the activity is gone.
        disposables.dispose();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        loadStudySettings();
        super.onResume();
    }

    private void loadStudySettings() {
        studySetRepository.getStudySettings()
                .subscribe(new ResponseCallback<List<StudySettingBean>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        disposables.add(disposable);
                    }

                    @Override
                    public void onSuccess(List<StudySettingBean> studySettingBeans) {
                        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(StudySetActivity.this));
                        getBinding().recyclerView.setAdapter(BindingRecyclerAdapter
                                .create(studySettingBeans,R.layout.item_study_setting));
                        showContentStatus();
                        // The spinner is cleared on both success and error, so a pull-to-refresh
                        // never leaves it running.
                        getBinding().refreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void handleError(app.net.ApiException e) {
                        getBinding().refreshLayout.setRefreshing(false);
                        showStatusError(e.getErrorMessage());
                    }
                });
    }


}
