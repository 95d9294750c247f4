/*
 * Lists the sheets of a paper report and opens the per-sheet report when one is chosen. onCreate
 * asks PaperReportViewModel.loadReport either to use a report passed in the intent or to fetch one
 * by paper id. The view model answers with a "paper_report_show_list" event, and handleEvent
 * builds the list from that report's sheetList. The rows share the activity's view model, whose
 * openItemReport posts "paper_report_show_item_report", and this activity turns that event into a
 * PaperItemReportActivity launch.
 */
package com.welrinix.lib.game.ui.paper.report;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;

import com.welrinix.lib.core.base.DataBindingActivity;
import com.welrinix.lib.core.base.UiEvent;
import com.welrinix.lib.core.binding.BindingRecyclerAdapter;
import com.welrinix.lib.game.BindingVariables;
import com.welrinix.lib.game.GameLayouts;
import com.welrinix.lib.game.bean.paper.PaperReportBean;
import com.welrinix.lib.game.bean.paper.PaperSheetBean;
import com.welrinix.lib.game.databinding.PaperReportBinding;

public class PaperReportActivity extends DataBindingActivity<PaperReportBinding> {

    private PaperReportViewModel viewModel;

    /**
     * With a report it is shown as passed; without one it is fetched by paperId.
     */
    public static void start(Context context, int paperId, PaperReportBean report) {
        Intent intent = new Intent(context, PaperReportActivity.class);
        intent.putExtra("paper_id", paperId);
        // A null report leaves the "paper" extra absent, which getReportFromIntent reads back as
        // null, so the activity fetches the report.
        if (report != null) {
            intent.putExtra("paper", new Gson().toJson(report));
        }
        context.startActivity(intent);
    }

    private PaperReportBean getReportFromIntent() {
        String json = getIntent().getStringExtra("paper");
        // A missing extra and an empty one both give null, and the JSON is decoded afresh on each
        // call.
        if (!TextUtils.isEmpty(json)) {
            return new Gson().fromJson(json, PaperReportBean.class);
        }
        return null;
    }

    private int getPaperId() {
        // Gives 0 when the extra is absent.
        return getIntent().getIntExtra("paper_id", 0);
    }

    @Override
    protected int getLayoutId() {
        return GameLayouts.game_activity_paper_report;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        viewModel = obtainViewModel(PaperReportViewModel.class);

        statusLayout.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry re-reads both extras, so a screen started with a report shows it again
                // without a request.
                viewModel.loadReport(getPaperId(), getReportFromIntent());
            }
        });
        viewModel.loadReport(getPaperId(), getReportFromIntent());
    }

    @Override
    protected void handleEvent(UiEvent event) {
        super.handleEvent(event);
        switch (event.type) {
            case "paper_report_show_list":
                PaperReportBean report = (PaperReportBean) event.data;
                // The layout manager and adapter are set anew on each show event, replacing any
                // earlier list.
                getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this));
                BindingRecyclerAdapter adapter = BindingRecyclerAdapter.createWithCallback(
                        report.sheetList,
                        GameLayouts.game_item_paper_detail,
                        new BindingRecyclerAdapter.BindingCallback() {
                            @Override
                            public void onBind(ViewDataBinding binding) {
                                // Every row binding gets this activity's view model as its
                                // viewModel variable.
                                binding.setVariable(BindingVariables.viewModel, viewModel);
                            }
                        }
                );
                getBinding().recyclerView.setAdapter(adapter);

                getBinding().paperInfo.setReport(report);
                break;
            case "paper_report_show_item_report":
                PaperItemReportActivity.start(this, (PaperSheetBean) event.data);
                break;
        }
    }
}
