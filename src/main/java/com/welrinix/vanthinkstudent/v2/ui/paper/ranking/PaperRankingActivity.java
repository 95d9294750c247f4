/*
 * Displays a paper's score ranking grouped by class, with the current student's own score and
 * place in a header. onCreate reads the paper id and mode from the intent and sets up a
 * RecyclerView whose MultiTypeAdapter renders RankingBean rows through one PaperRankingBinder. It
 * then asks the injected presenter to load, and the status layout's retry repeats that load. The
 * presenter answers through the contract callbacks: showClassRankings fills the class spinner and
 * the header, and picking a spinner entry calls onClassSelected to put that class's list into the
 * RecyclerView. The abMode value is shared by the header and the binder, choosing between a bare
 * score and a score-over-item-count form.
 */
package com.welrinix.vanthinkstudent.v2.ui.paper.ranking;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.v2.base.BaseActivity;
import com.welrinix.vanthinkstudent.v2.bean.paper.ClassRankingBean;
import com.welrinix.vanthinkstudent.v2.bean.paper.RankingBean;
import com.welrinix.vanthinkstudent.widget.StatusLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.drakeet.multitype.MultiTypeAdapter;

public class PaperRankingActivity extends BaseActivity implements PaperRankingContract.View {

    @Inject
    PaperRankingPresenter presenter;
    /**
     * Paper id from the "paper_id" extra, reused for every load, retry and details request.
     */
    private int paperId;
    /**
     * Display mode from the "ab_mode" extra: 0 shows the bare score, and any other value shows
     * "score/itemNum", both in the header and in the list rows through the binder.
     */
    private int abMode;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.tv_score)
    TextView mTvScore;
    @BindView(R.id.score)
    TextView mScore;
    @BindView(R.id.tv_ranking)
    TextView mTvRankding;
    @BindView(R.id.spinner)
    Spinner mSpinner;
    @BindView(R.id.status_layout)
    StatusLayout mStatusLayout;
    @BindView(R.id.tv_details)
    TextView mTvDetails;

    /**
     * Holds the rows of the currently selected class; replaced in full each time a class is
     * chosen.
     */
    private MultiTypeAdapter adapter;
    /**
     * Spinner labels, index-aligned with the class list given to showClassRankings so that a
     * spinner position picks the same class.
     */
    private List<String> classNames = new ArrayList<>();
    /**
     * Kept as a field so onClassSelected can hand it the current mode before rows are rebound.
     */
    private PaperRankingBinder binder;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_paper_ranking;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injects the presenter
        FragmentComponentFactory.builder()
                .paperRankingModule(new PaperRankingModule(this))
                .appComponent(getAppComponent())
                .build()
                .inject(this);
        // Both extras default to 0 when absent, so a missing mode falls back to the bare-score
        // display.
        paperId = getIntent().getIntExtra("paper_id", 0);
        abMode = getIntent().getIntExtra("ab_mode", 0);
        adapter = new MultiTypeAdapter();
        binder = new PaperRankingBinder();
        // Only RankingBean is registered, which is what lets the binder cast each item without
        // checks.
        adapter.register(RankingBean.class, binder);
        mRv.setLayoutManager(new LinearLayoutManager(this));
        mRv.setAdapter(adapter);
        presenter.loadRanking(paperId);
        mStatusLayout.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry repeats the same load with the unchanged paperId.
                presenter.loadRanking(paperId);
            }
        });
    }

    @OnClick({
            R.id.tv_details
    })
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_details:
                // The presenter opens the details for this paper, with the activity passed as the
                // context.
                presenter.openDetails(this, paperId);
                break;
        }
    }

    @Override
    public void onDataLoaded(PaperRankingContract.Presenter presenter) {
    }

    @Override
    public void showClassRankings(final List<ClassRankingBean> classRankings) {
        // Cleared first so a second delivery, such as after a retry, replaces the labels instead
        // of appending to them.
        classNames.clear();
        for (ClassRankingBean classRanking : classRankings) {
            classNames.add(classRanking.name);
        }
        // A local ArrayAdapter for the spinner, separate from the MultiTypeAdapter field that
        // drives the list.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.activity_paper_ranking_spinner, classNames);
        mSpinner.setAdapter(adapter);
        mSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The listener captures this call's list, so positions index the same
                // classRankings that built the labels.
                onClassSelected(classRankings, position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // The header reads only from the first class. It scans that class's rankList for the first
        // entry flagged isSelf and stops there; if no entry is flagged, the score and rank views
        // keep what they showed before.
        ClassRankingBean classRankingBean = classRankings.get(0);
        List<RankingBean> list = classRankingBean.rankList;
        for (RankingBean bean : list) {
            if (bean.isSelf) {
                // With mode 0 a score of 85 shows as "85" and the separate score label stays
                // visible; otherwise a score of 8 out of 10 items shows as "8/10" and that label
                // is hidden.
                if (abMode == 0) {
                    mTvScore.setText(String.valueOf(bean.score));
                    mScore.setVisibility(View.VISIBLE);
                } else {
                    mTvScore.setText(bean.score + "/" + String.valueOf(bean.itemNum));
                    mScore.setVisibility(View.GONE);
                }
                // An entry marked isHistory shows "已退班" (left the class) instead of a place;
                // otherwise index 3 reads "第3名" (3rd place).
                if (bean.isHistory) {
                    mTvRankding.setText("已退班");
                } else {
                    mTvRankding.setText("第" + bean.index + "名");
                }
                break;
            }
        }
    }

    @Override
    public void onClassSelected(List<ClassRankingBean> classRankings, int position) {
        ClassRankingBean bean = classRankings.get(position);
        // The mode is set before the items so that every row bound by the following full refresh
        // uses it.
        binder.setMode(abMode);
        // setItems swaps the backing list, and the next line makes the RecyclerView rebind every
        // row from it.
        adapter.setItems(bean.rankList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void hideRankingViews() {
        // Hides the class picker and the details link together; showRankingViews restores exactly
        // these two.
        mSpinner.setVisibility(View.GONE);
        mTvDetails.setVisibility(View.GONE);
    }

    @Override
    public void showRankingViews() {
        mSpinner.setVisibility(View.VISIBLE);
        mTvDetails.setVisibility(View.VISIBLE);
    }
}
