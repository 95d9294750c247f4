/*
 * Shows a finished paper's report: header totals plus one list row per sheet. onCreate injects the
 * presenter, reads "paper_id", sets up a RecyclerView whose adapter renders PaperSheetBean items
 * with PaperDetailBinder, and asks the presenter for the report; retry repeats that request.
 * showReport fills the header and passes the AB mode to the binder before it sets the list. A row
 * tap comes back through onSheetSelected to presenter.openSheet, and the presenter answers with
 * openItemDetail.
 */
package com.welrinix.vanthinkstudent.v2.ui.paper.detail;

import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.v2.base.BaseActivity;
import com.welrinix.vanthinkstudent.v2.bean.paper.PaperReportBean;
import com.welrinix.vanthinkstudent.v2.bean.paper.PaperSheetBean;
import com.welrinix.vanthinkstudent.v2.ui.paper.result.PaperItemDetailActivity;
import com.welrinix.vanthinkstudent.widget.StatusLayout;

import javax.inject.Inject;

import me.drakeet.multitype.MultiTypeAdapter;

public class PaperDetailActivity extends BaseActivity implements PaperDetailContract.PaperView {

    /**
     * Holds whatever list showReport last set.
     */
    private MultiTypeAdapter adapter;
    /**
     * Kept as a field so showReport can change its mode; it is the same instance registered with
     * the adapter.
     */
    private PaperDetailBinder binder;
    /**
     * Saved so the retry listener reloads the same report; it is 0 if the intent lacked the extra.
     */
    private int paperId;

    @Inject
    PaperDetailPresenter presenter;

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

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PaperDetailComponent.builder()
                .appComponent(getAppComponent())
                .module(new PaperDetailModule(this))
                .build()
                .inject(this);
        paperId = getIntent().getIntExtra("paper_id",0);
        // Called before the adapter exists, so it must not lead to showReport synchronously.
        presenter.start();
        // Adapter, binder and layout manager are ready before loadReport, so showReport finds them
        // set even if the presenter answers at once.
        adapter = new MultiTypeAdapter();
        binder = new PaperDetailBinder();
        // Only PaperSheetBean is registered, so sheetList must hold only that type.
        adapter.register(PaperSheetBean.class, binder);
        mRv.setLayoutManager(new LinearLayoutManager(this));
        mRv.setAdapter(adapter);
        presenter.loadReport(paperId);
        mStatusLayout.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.loadReport(paperId);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // The presenter is stopped before the base teardown runs.
        presenter.stop();
        super.onDestroy();
    }

    @Override
    public void setPresenter(PaperDetailContract.PaperPresenter presenter) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_paper_detail;
    }

    @Override
    public void showReport(PaperReportBean bean) {
        mTvPaperName.setText(bean.name);
        // With isAbMode 1 the score reads "A/B" with the "制" label; any other value and totalScore
        // 80 show "80" with the "分" label.
        mTvScore.setText(bean.isAbMode == 1 ? "A/B" : "" + bean.totalScore);
        mScore.setText(bean.isAbMode == 1 ? "制" : "分");
        mTvTime.setText(bean.totalTime + "");
        mTvExerciseNum.setText(bean.itemCount + "");
        // Set before the items and the refresh so every rebound row reads the new mode.
        binder.setAbMode(bean.isAbMode);
        adapter.setItems(bean.sheetList);
        // A full refresh, so every visible row is rebound.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void openItemDetail(String data, String id, int isAbMode) {
        Intent intent = new Intent(this,PaperItemDetailActivity.class);
        // The data string goes under "testBean", the id under "sheetBean" and the mode under
        // "isAbMode".
        intent.putExtra("testBean",data);
        intent.putExtra("sheetBean",id);
        intent.putExtra("isAbMode",isAbMode);
        startActivity(intent);
    }

    /**
     * Reached from PaperDetailBinder rows, which cast their view context to this activity.
     */
    public void onSheetSelected(String id) {
        presenter.openSheet(id);
    }
}
