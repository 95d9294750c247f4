/*
 * Shows a paper's ranking, with the student's own score and place in a header and one class's
 * ranking list below it. onCreate reads the paper id and ab mode from the intent, registers the
 * row binder, and asks the presenter to load the ranking. A retry on the status layout repeats
 * that same request. showClassRankings fills the class spinner and the header. Each spinner
 * selection goes through onClassSelected, which swaps the list's rows. Clicks on details and share
 * are passed to the presenter, and the presenter is unsubscribed when the activity is destroyed.
 */
package com.welrinix.vanthinkstudent.ui.paper.ranking;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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
import com.welrinix.vanthinkstudent.base.BaseActivity;
import com.welrinix.vanthinkstudent.bean.listening.RankBean;
import com.welrinix.vanthinkstudent.bean.paper.ClassRankingBean;
import com.welrinix.vanthinkstudent.bean.paper.RankingBean;
import com.welrinix.vanthinkstudent.cache.HomeworkCache;
import com.welrinix.vanthinkstudent.ui.share.FlauntShareActivity;
import com.welrinix.vanthinkstudent.widget.StatusLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.drakeet.multitype.MultiTypeAdapter;

public class PaperRankingActivity extends BaseActivity
        implements PaperRankingContract.RankingView {

    /**
     * Puts the paper id and ab mode under the keys onCreate reads back. An ab mode of 0 shows
     * scores, and any other value shows answered-item counts.
     */
    public static void start(Context context, int paperId, int abMode) {
        Intent intent = new Intent(context, PaperRankingActivity.class);
        intent.putExtra("paper_id", paperId);
        intent.putExtra("ab_mode", abMode);
        context.startActivity(intent);
    }

    @Inject
    MultiTypeAdapter adapter;

    @BindView(R.id.rv)
    RecyclerView mRv;

    @BindView(R.id.score)
    TextView mScore;

    @BindView(R.id.tv_score)
    TextView mTvScore;

    @BindView(R.id.tv_ranking)
    TextView mTvRankding;

    @BindView(R.id.spinner)
    Spinner mSpinner;

    @BindView(R.id.status_layout)
    StatusLayout mStatusLayout;

    @BindView(R.id.tv_details)
    TextView mTvDetails;

    @BindView(R.id.flaunt_share)
    TextView mFlauntShare;


    @Inject
    RankingPresenter presenter;

    /**
     * Both fields default to 0 when the intent lacks the extra.
     */
    private int paperId;
    private int abMode;
    /**
     * Backing list for the spinner. It is cleared and refilled on every showClassRankings call, so
     * names from an earlier load never pile up.
     */
    private List<String> spinnerItems = new ArrayList<>();

    /**
     * Shared row binder, whose rank type is reset from abMode on every class selection.
     */
    @Inject
    PaperRankingBinder binder;

    @Inject
    HomeworkCache homeworkCache;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        paperId = getIntent().getIntExtra("paper_id", 0);
        abMode = getIntent().getIntExtra("ab_mode", 0);
        // The binder must be registered before items arrive, or the adapter has no binder for the
        // rows.
        adapter.register(RankingBean.class, binder);
        mRv.setLayoutManager(new LinearLayoutManager(this));
        mRv.setAdapter(adapter);

        presenter.loadRanking(paperId);
        // Retry reuses the paperId read above, so it reloads the same paper.
        mStatusLayout.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.loadRanking(paperId);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_paper_ranking;
    }

    /**
     * Both ids are wired by the generated view binding with debounced listeners, and this switch
     * routes them by id.
     */
    @OnClick({R.id.tv_details, R.id.flaunt_share})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_details:
                presenter.openDetails(this, paperId);
                break;
            case R.id.flaunt_share:
                presenter.flauntShare();
                break;
        }
    }

    @Override
    public void showClassRankings(final List<ClassRankingBean> classRankings) {
        // Clearing first means a second load, such as after a retry, replaces the names instead of
        // appending to them.
        spinnerItems.clear();
        for (ClassRankingBean classRankingBean : classRankings) {
            spinnerItems.add(classRankingBean.name);
        }
        ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<>(
                this, R.layout.activity_paper_ranking_spinner, spinnerItems);
        mSpinner.setAdapter(spinnerAdapter);
        // Spinner also reports its initial selection (position 0) after an adapter is set, so the
        // first class's list appears without an explicit onClassSelected call.
        mSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                ((TextView) view).setTextColor(Color.WHITE);
                onClassSelected(classRankings, position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // The header always comes from the first class, whatever the spinner shows. classRankings
        // must hold at least one class, since get(0) is read. Only the first self entry is used,
        // and the header is left as it was if none exists.
        for (RankBean.RankListBean rankingBean : classRankings.get(0).rankList) {
            if (rankingBean.isSelf()) {
                // Examples: with abMode 0, a score of 85 out of 100 shows "85" for a VIP account
                // and "85/100" otherwise, with the unit 分. With any other mode, 8 of 10 items
                // shows "8/10" with the unit 题.
                if (abMode == 0) {
                    mTvScore.setText(homeworkCache.getAccount().isVip() ?
                            String.valueOf(rankingBean.score) :
                            rankingBean.score + "/" + String.valueOf(rankingBean.totalScore));
                    mScore.setText("分");
                } else {
                    mTvScore.setText(rankingBean.score + "/" + String.valueOf(rankingBean.itemNum));
                    mScore.setText("题");
                }

                // A history entry shows the left-class label instead of a place; otherwise index 3
                // reads "第3名".
                if (rankingBean.isHistory) {
                    mTvRankding.setText("已退班");
                } else {
                    mTvRankding.setText("第" + rankingBean.index + "名");
                }
                break;
            }
        }

    }

    @Override
    public void onClassSelected(List<ClassRankingBean> classRankings, int position) {
        ClassRankingBean classRankingBean = classRankings.get(position);
        binder.setRankType(abMode);
        adapter.setItems(classRankingBean.rankList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void hideClassSwitcher() {
        mSpinner.setVisibility(View.GONE);
        mTvDetails.setVisibility(View.GONE);
    }

    @Override
    public void showClassSwitcher() {
        mSpinner.setVisibility(View.VISIBLE);
        mTvDetails.setVisibility(View.VISIBLE);
    }

    @Override
    public void openShare(String type, int score) {
        FlauntShareActivity.start(this, type, score);
    }

    @Override
    public void onDestroy() {
        presenter.unSubscribe();
        super.onDestroy();
    }
}
