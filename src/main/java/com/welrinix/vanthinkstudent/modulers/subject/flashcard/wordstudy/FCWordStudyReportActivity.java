/*
 * Shows the report screen after a flashcard word study session. initView parses the word list from
 * the exercise JSON and takes the starred ids from the intent on a fresh start, or from the saved
 * bundle after recreation. It loads a ReportBean from ExerciseApi unless a restored one exists.
 * Once a report is present, refreshView fills the summary, the two star labels and the list.
 * StatusLayout switches between loading, content, retry and error views. The two buttons reopen
 * FCWordStudyActivity for all words or for starred words only.
 */
package com.welrinix.vanthinkstudent.modulers.subject.flashcard.wordstudy;

import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.bean.exercise.ReportBean;
import com.welrinix.vanthinkstudent.bean.exercise.WordBean;
import com.welrinix.vanthinkstudent.data.api.ExerciseApi;
import com.welrinix.vanthinkstudent.library.rx.HttpSubscriber;
import com.welrinix.vanthinkstudent.library.listener.OnItemClickListener;
import androidx.recyclerview.widget.DividerItemDecoration;
import com.welrinix.vanthinkstudent.modulers.subject.activity.SubjectBaseActivity;
import com.welrinix.vanthinkstudent.modulers.subject.flashcard.adapter.FCWordReportAdapter;
import com.welrinix.vanthinkstudent.widget.StatusLayout;

import java.util.ArrayList;
import java.util.List;

public class FCWordStudyReportActivity extends SubjectBaseActivity {

    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.study_sum)
    TextView mStudyNum;
    @BindColor(R.color.colorSubAccent)
    int mColorSubAccent;
    @BindView(R.id.status_layout)
    StatusLayout mStatusLyt;
    @BindView(R.id.tv_star_en)
    TextView mTvStarEn;
    @BindView(R.id.tv_star_ch)
    TextView mTvStarCh;

    /**
     * Filled once in initView; the same list object is handed to FCWordReportAdapter.
     */
    private List<WordBean> words = new ArrayList<>();
    /**
     * One list object is shared with the adapter, the saved bundle and the study intent, so the
     * summary count always reads its current size.
     */
    private ArrayList<Integer> starIds = new ArrayList<>();
    /**
     * Only tested for null after recreation to decide whether to refetch, and saved as JSON in
     * onSaveInstanceState.
     */
    private ReportBean report;

    @Override
    protected void initView(Bundle savedInstanceState) {
        mStatusLyt.showLoading();

        // The TypeToken keeps the generic List<WordBean> type, which a plain class literal would
        // lose, so Gson builds WordBean elements.
        words.addAll(new Gson().fromJson(getExerciseJson(), new TypeToken<List<WordBean>>() {
        }.getType()));

        // A fresh start reads stars from the intent and always fetches. Recreation reads the
        // values written in onSaveInstanceState.
        if (savedInstanceState == null) {
            starIds.addAll(getStarIdsFromIntent());

            loadReport();
        } else {
            starIds.addAll(savedInstanceState.getIntegerArrayList("star_ids"));
            // Gson writes a null report as "null", which parses back to null, so a report that
            // never arrived triggers loadReport again.
            report = new Gson().fromJson(savedInstanceState.getString("report_bean"), ReportBean.class);
            if (report != null) {
                mStatusLyt.showContent();
                refreshView();
            } else {
                loadReport();
            }
        }

        mStatusLyt.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadReport();
            }
        });
    }

    private void refreshView() {
        // With 20 words and 3 stars the text is "20个内容,3标记★;学习模式", and highlightStar colours its
        // ★.
        mStudyNum.setText(highlightStar(words.size() + "个内容," + starIds.size() + "标记★;学习模式"));
        // Each label text must contain a ★, because highlightStar needs one to place its span.
        mTvStarCh.setText(highlightStar(mTvStarCh.getText().toString()));
        mTvStarEn.setText(highlightStar(mTvStarEn.getText().toString()));
        mRv.setLayoutManager(new LinearLayoutManager(this));
        mRv.addItemDecoration(new DividerItemDecoration(this, 1));
        FCWordReportAdapter mAdapter = new FCWordReportAdapter(this, words, starIds);
        mRv.setAdapter(mAdapter);

        // Starring an item changes the count shown in the summary
        mAdapter.setListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                mStudyNum.setText(highlightStar(words.size() + "个内容," + starIds.size() + "标记★;学习模式"));
            }
        });

        // Also colours index 0 of the English label and index 2 of the Chinese label. Those texts
        // must be at least 1 and 3 characters long, or setSpan throws IndexOutOfBoundsException.
        SpannableStringBuilder style = new SpannableStringBuilder(mTvStarEn.getText());
        style.setSpan(new ForegroundColorSpan(mColorSubAccent), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvStarEn.setText(style);
        // clear() removes both the text and the spans, so the Chinese label starts without the
        // English span.
        style.clear();
        style.append(mTvStarCh.getText());
        style.setSpan(new ForegroundColorSpan(mColorSubAccent), 2, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvStarCh.setText(style);
    }

    /**
     * Each call, including retries, shows the loading view on subscribe. A success stores the
     * report before refreshView runs. onError shows the retry view and onFailure shows the failure
     * message.
     */
    private void loadReport() {
        ExerciseApi.getReport(getExerciseType(), getSubjectId(), formatTime(getStartTime()), formatTime(getEndTime()), "00:00:00", getHomeworkId(), getTaskId(), "[]")
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mStatusLyt.showLoading();
                    }
                }).subscribe(new HttpSubscriber<ReportBean>(this) {
            @Override
            public void onSuccess(ReportBean bean) {
                report = bean;
                mStatusLyt.showContent();
                refreshView();
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                mStatusLyt.showRetry();
            }

            @Override
            public void onFailure(String message) {
                super.onFailure(message);
                mStatusLyt.showError(message);
            }
        });
    }

    /**
     * Colours only the first ★. If the text has none, indexOf returns -1 and setSpan throws, so
     * callers must always pass text that contains one.
     */
    private SpannableStringBuilder highlightStar(String content) {
        SpannableStringBuilder style = new SpannableStringBuilder();
        style.append(content);

        int pos = style.toString().indexOf("★");

        style.setSpan(new ForegroundColorSpan(mColorSubAccent), pos, pos + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return style;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Read back under the same keys in initView.
        outState.putIntegerArrayList("star_ids", starIds);
        // A null report is written as "null" and read back as null.
        outState.putString("report_bean", new Gson().toJson(report));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fc_word_report;
    }

    @OnClick({R.id.study_again, R.id.star_again})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.study_again:
                startStudy(false);
                break;
            case R.id.star_again:
                // Starred-only study needs at least one star; otherwise a toast is shown and
                // nothing starts.
                if (starIds.size() == 0) {
                    showToast("没有标记★的内容");
                    break;
                }
                startStudy(true);
                break;
        }
    }

    /**
     * isStar goes out as key_is_record. With CLEAR_TOP and SINGLE_TOP, an existing
     * FCWordStudyActivity in the task is brought forward with the activities above it finished,
     * and it receives this intent instead of a new instance being created.
     */
    private void startStudy(boolean isStar) {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("key_testbank_id", getSubjectId());
        intent.putExtra("key_homework_id", getHomeworkId());
        intent.putExtra("key_is_record", isStar);
        intent.setClass(this, FCWordStudyActivity.class);
        intent.putIntegerArrayListExtra("key_star", starIds);
        startActivity(intent);
    }

    private ArrayList<Integer> getStarIdsFromIntent() {
        // The caller must put "star_ids"; a null list makes addAll in initView throw.
        return getIntent().getIntegerArrayListExtra("star_ids");
    }

    @Override
    public void onBackPressed() {
        // finishAffinity finishes this activity and the ones below it that share its affinity in
        // the task, so Back leaves the whole flow.
        finishAffinity();
    }
}
