/*
 * Shows the report for one paper, given by the "paper_id" int extra: it loads the paper through
 * the presenter, fills the header with the paper's name, score, time, item count and time limit,
 * and lists its sheets with PaperDetailBinder. A row click calls loadSheet, which hands the sheet
 * id to the presenter. openItemDetail is the view callback that starts PaperItemDetailActivity for
 * a sheet id and type. The presenter is unsubscribed when the activity is destroyed.
 */
package com.welrinix.vanthinkstudent.ui.paper.detail;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.base.BaseActivity;
import com.welrinix.vanthinkstudent.bean.paper.PaperReportBean;
import com.welrinix.vanthinkstudent.bean.paper.PaperSheetBean;
import com.welrinix.vanthinkstudent.ui.exercise.paper.PaperItemDetailActivity;
import com.welrinix.vanthinkstudent.widget.StatusLayout;
import me.drakeet.multitype.MultiTypeAdapter;

public class PaperDetailActivity extends BaseActivity implements PaperDetailContract.PaperDetailView {
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.tv_paper_name)
    TextView mTvPaperName;
    @BindView(R.id.tv_score)
    TextView mTvScore;
    @BindView(R.id.score)
    TextView mScore;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_exercise_num)
    TextView mTvExerciseNum;
    @BindView(R.id.status_layout)
    StatusLayout mStatusLayout;
    @BindView(R.id.tv_limit)
    TextView mTvLimit;
    @BindView(R.id.tv_limit_m)
    TextView mTvLimitM;
    PaperDetailBinder binder;
    MultiTypeAdapter adapter;
    private int paperId;
    PaperDetailPresenter presenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra gives 0, and that 0 is passed to loadPaper as it is.
        paperId = getIntent().getIntExtra("paper_id", 0);
        // The binder is registered before the adapter is attached and before any items arrive, so
        // every PaperSheetBean row has a binder to draw it.
        adapter.register(PaperSheetBean.class, binder);
        mRv.setLayoutManager(new LinearLayoutManager(this));
        mRv.setAdapter(adapter);
        presenter.loadPaper(paperId);
        // Retry reloads with the same stored paperId.
        mStatusLayout.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.loadPaper(paperId);
            }
        });
    }

    @Override
    public void onDestroy() {
        // Unsubscribing comes before super so pending loads stop calling back into views that are
        // being torn down.
        presenter.unSubscribe();
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_paper_detail;
    }

    @Override
    public void showPaperReport(PaperReportBean reportBean) {
        mTvPaperName.setText(reportBean.name);
        // An isAbMode of 1 swaps the numeric moduleScore for "A/B", and the next line changes the
        // unit label to match; any other value shows moduleScore.
        mTvScore.setText(reportBean.isAbMode == 1 ? "A/B" : reportBean.moduleScore);
        mScore.setText(reportBean.isAbMode == 1 ? "制" : "分");
        mTvTime.setText(String.valueOf(reportBean.totalTime));
        mTvExerciseNum.setText(String.valueOf(reportBean.itemCount));
        // A limitTime of 0 shows a no-limit text, and the suffix line below is then blank; for
        // example, 30 shows "30" followed by the minutes suffix.
        mTvLimit.setText(reportBean.limitTime == 0 ? "不限制" : String.valueOf(reportBean.limitTime));
        // The text size follows isLimited, a separate flag from limitTime: 1 gives 17, anything
        // else 13.
        mTvLimit.setTextSize(reportBean.isLimited == 1 ? 17 : 13);
        mTvLimitM.setText(reportBean.limitTime == 0 ? "" : "分钟");

        // The mode is set before setItems and notify so that every rebound row uses this report's
        // mode.
        binder.setDisplayMode(reportBean.isAbMode);
        adapter.setItems(reportBean.sheetList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void openItemDetail(String sheetId, int type) {
        PaperItemDetailActivity.start(this, sheetId, type);
    }

    /**
     * Called from PaperDetailBinder's row click through a cast of the row's context.
     */
    public void loadSheet(String sheetId) {
        presenter.loadSheet(sheetId);
    }
}
