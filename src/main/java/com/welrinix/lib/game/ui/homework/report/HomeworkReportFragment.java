/*
 * Shows the result of a homework. On view creation it binds HomeworkReportViewModel, sets the
 * ranking list over the view model's ranks and asks the view model to save the report with the ids
 * from the arguments. When the view model notifies the report property, the fragment fills the
 * class spinner with the class names in report order, the same order onPageSelected indexes.
 */
package com.welrinix.lib.game.ui.homework.report;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrinix.lib.core.base.DataBindingFragment;
import com.welrinix.lib.core.binding.BindingRecyclerAdapter;
import com.welrinix.lib.core.binding.BindingViewHolder;
import com.welrinix.lib.game.BindingVariables;
import com.welrinix.lib.game.GameLayoutIds;
import com.welrinix.lib.game.bean.homework.ReportBean;
import com.welrinix.lib.game.databinding.HomeworkReportBinding;
import com.welrinix.lib.game.databinding.RankItemBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the report of the homework just played, saving its score first; its class spinner picks
 * whose ranking the list shows.
 */
public class HomeworkReportFragment extends DataBindingFragment<HomeworkReportBinding> {

    private HomeworkReportViewModel viewModel;

    /**
     * The ids go into arguments, which survive recreation, and onViewCreated reads them back from
     * there.
     */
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
        // The adapter below is handed the view model's ranks list itself, which onPageSelected
        // clears and refills.
        viewModel = obtainViewModel(HomeworkReportViewModel.class);
        getBinding().setViewModel(viewModel);
        // each row numbered by its place in the ranking
        getBinding().rankList.setAdapter(new BindingRecyclerAdapter<ReportBean.ClassBean.RankBean, RankItemBinding>(viewModel.ranks) {
            @Override
            protected int getLayoutId() {
                return GameLayoutIds.game_item_homework_report_ranking;
            }

            @Override
            public void onBindViewHolder(@NonNull BindingViewHolder<RankItemBinding> holder, int position) {
                // The index is set before the base call; position 0 is the top row.
                holder.getBinding().setVariable(BindingVariables.index, position);
                super.onBindViewHolder(holder, position);
            }
        });
        // The save starts last, once the adapter is in place; getArguments relies on newInstance
        // having set the ids.
        viewModel.saveReport(getArguments().getString("key_homework_id"), getArguments().getInt("key_record_id"));
    }

    /**
     * Once the report arrives, its classes fill the class spinner.
     */
    @Override
    public void onViewModelPropertyChanged(int propertyId) {
        super.onViewModelPropertyChanged(propertyId);
        // viewModel is null if a change arrives before onViewCreated has set it.
        ReportBean report = viewModel == null ? null : viewModel.getReport();
        // Other properties, and a report without a class list, leave the spinner as it is.
        if (propertyId == BindingVariables.report && report != null && report.classList != null) {
            List<String> names = new ArrayList<>();
            for (ReportBean.ClassBean group : report.classList) {
                names.add(group.name);
            }
            // Each report change builds a new adapter that replaces the previous one.
            getBinding().classSpinner.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_dropdown_item, names));
        }
    }
}
