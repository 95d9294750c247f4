package com.welrinix.lib.game.ui.homework.report;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrinix.lib.core.base.DataBindingFragment;
import com.welrinix.lib.game.GameLayoutIds;
import com.welrinix.lib.game.databinding.HomeworkReportBinding;

/**
 * Shows the report of the homework just played, saving its score first.
 */
public class HomeworkReportFragment extends DataBindingFragment<HomeworkReportBinding> {

    public static HomeworkReportFragment newInstance(String homeworkId, int recordId) {
        Bundle args = new Bundle();
        args.putString("key_homework_id", homeworkId);
        args.putInt("key_record_id", recordId);
        HomeworkReportFragment fragment = new HomeworkReportFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return GameLayoutIds.game_activity_homework_report;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        HomeworkReportViewModel viewModel = obtainViewModel(HomeworkReportViewModel.class);
        getBinding().setViewModel(viewModel);
        viewModel.saveReport(getArguments().getString("key_homework_id"), getArguments().getInt("key_record_id"));
    }
}
