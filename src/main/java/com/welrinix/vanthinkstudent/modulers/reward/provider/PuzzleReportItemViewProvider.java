/*
 * Shows a puzzle progress report as a single text row for the MultiType adapter:
 * onCreateViewHolder inflates a ReportHolder and onBindViewHolder fills it from a
 * PuzzleReportBean. The text comes from the R.string.puzzle_report format filled with the title
 * given to the constructor plus four numbers from the bean, and is rendered as HTML.
 */
package com.welrinix.vanthinkstudent.modulers.reward.provider;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.bean.reward.PuzzleReportBean;

import me.drakeet.multitype.ItemViewBinder;

public class PuzzleReportItemViewProvider extends ItemViewBinder {

    /**
     * Fixed at construction and repeated in every bound report.
     */
    private String title;

    @Override
    protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull Object item) {
        // Items routed here must be PuzzleReportBean, or the cast throws ClassCastException.
        bindReport((ReportHolder) holder, (PuzzleReportBean) item);
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return createReportHolder(inflater, parent);
    }

    public PuzzleReportItemViewProvider(String title) {
        this.title = title;
    }

    @NonNull
    protected ReportHolder createReportHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ReportHolder(inflater.inflate(R.layout.fragment_puzzle_list_report_item, parent, false));
    }

    protected void bindReport(@NonNull ReportHolder holder, @NonNull PuzzleReportBean bean) {
        Context context = holder.itemView.getContext();
        // Argument order must match the placeholders in R.string.puzzle_report: title, pieces
        // taken, puzzles finished, pieces remaining, current puzzle index. The first two counts
        // are passed as strings and the last two as the bean returns them, so each format
        // specifier must suit its argument.
        String formatReport = context.getString(R.string.puzzle_report,
                                                title,
                                                String.valueOf(bean.getTakeFragmentNum()),
                                                String.valueOf(bean.getFinishPuzzleNum()),
                bean.getRemainFragmentNum(),
                bean.getCurrentPuzzleIndex());

        // Html.fromHtml interprets markup in the formatted text, so tags in the resource style the
        // report and any markup inside title is interpreted too.
        holder.tvReport.setText(Html.fromHtml(formatReport));
    }

    class ReportHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_report)
        TextView tvReport;

        public ReportHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
