/*
 * Shows the report screen after studying sentence flashcards. It lists each sentence with a star
 * toggle, shows a count line, and offers to study again, either everything or only the starred
 * items. Sentences come from the exercise JSON. Star ids come from the launching intent, or from
 * saved state after recreation. The report is fetched from ExerciseApi, and the status layout
 * switches between loading, content, retry and error. Both mReport and mStarIds are saved, so a
 * recreated activity with a report already loaded skips the network call. The star list is shared
 * with the adapter, so taps update the count line and the ids later passed back to the study
 * screen.
 */
package com.welrinix.vanthinkstudent.modulers.subject.flashcard.sentence;

import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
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
import com.welrinix.vanthinkstudent.data.api.ExerciseApi;
import com.welrinix.vanthinkstudent.bean.exercise.ReportBean;
import com.welrinix.vanthinkstudent.bean.exercise.SentenceBean;
import com.welrinix.vanthinkstudent.library.listener.OnItemClickListener;
import com.welrinix.vanthinkstudent.library.rx.HttpSubscriber;
import androidx.recyclerview.widget.DividerItemDecoration;
import com.welrinix.vanthinkstudent.modulers.subject.activity.SubjectBaseActivity;
import com.welrinix.vanthinkstudent.modulers.subject.flashcard.adapter.FCSentenceReportAdapter;
import com.welrinix.vanthinkstudent.widget.StatusLayout;

import java.util.ArrayList;
import java.util.List;

public class FCSentenceReportActivity extends SubjectBaseActivity {

    /**
     * Stays null until the request succeeds. showReport is only called once this is set.
     */
    private ReportBean mReport;
    @BindColor(R.color.colorSubAccent)
    int mColorSubAccent;
    private List<SentenceBean> mSentences = new ArrayList<>();
    /**
     * Kept as an ArrayList because Bundle and Intent take only ArrayList<Integer> for integer
     * lists.
     */
    private ArrayList<Integer> mStarIds = new ArrayList<>();
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.status_layout)
    StatusLayout mStatusLyt;
    @BindView(R.id.study_sum)
    TextView mStudyNum;
    @BindView(R.id.tv_star_ch)
    TextView mTvStarCh;
    @BindView(R.id.tv_star_en)
    TextView mTvStarEn;

    @Override
    protected void initView(Bundle savedInstanceState) {
        mStatusLyt.showLoading();
        // The sentence list is filled before either branch, so count lines and the adapter always
        // see the full set.
        mSentences.addAll(new Gson().fromJson(getExerciseJson(), new TypeToken<List<SentenceBean>>() {
        }.getType()));
        // A fresh start means no saved state: stars come from the intent and the report is
        // fetched.
        if (savedInstanceState == null) {
            mStarIds.addAll(getStarIdsFromIntent());
            loadReport();
        } else {
            mStarIds.addAll(savedInstanceState.getIntegerArrayList("star_ids"));
            // If the saved report was null, Gson wrote "null", which reads back as null, so the
            // else branch fetches the report again.
            mReport = new Gson().fromJson(savedInstanceState.getString("report_bean"), ReportBean.class);

            if (mReport != null) {
                mStatusLyt.showContent();
                showReport();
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

    private void showReport() {
        // The count line joins the sentence count with the star count, and highlightStar colors
        // its star character.
        mStudyNum.setText(highlightStar(mSentences.size() + "个内容," + mStarIds.size() + "标记★;学习模式"));
        // The two labels' existing text from the layout is read back and given the same star
        // highlight.
        mTvStarCh.setText(highlightStar(mTvStarCh.getText().toString()));
        mTvStarEn.setText(highlightStar(mTvStarEn.getText().toString()));
        mRv.setLayoutManager(new LinearLayoutManager(this));
        mRv.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        FCSentenceReportAdapter adapter = new FCSentenceReportAdapter(this, mSentences, mStarIds);
        mRv.setAdapter(adapter);
        // The adapter has already changed mStarIds when this fires, so rebuilding the line shows
        // the new star count.
        adapter.setListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                mStudyNum.setText(highlightStar(mSentences.size() + "个内容," + mStarIds.size() + "标记★;学习模式"));
            }
        });
    }

    private void loadReport() {
        // doOnSubscribe shows loading again on every subscription, including retries from the
        // retry button.
        ExerciseApi.getReport(getExerciseType(),
                getSubjectId(),
                formatTime(getStartTime()),
                formatTime(getEndTime()),
                "00:00:00",
                getHomeworkId(),
                getTaskId(),
                "[]").doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                mStatusLyt.showLoading();
            }
        }).subscribe(new HttpSubscriber<ReportBean>(this) {
            @Override
            public void onSuccess(ReportBean reportBean) {
                mReport = reportBean;
                mStatusLyt.showContent();
                showReport();
            }

            @Override
            public void onError(int status, String message) {
                // The base handler runs first; then the retry view is shown, and its click calls
                // loadReport.
                super.onError(status, message);
                mStatusLyt.showRetry();
            }

            @Override
            public void onFailure(String message) {
                // A failure shows its message in the error state instead of the retry state.
                super.onFailure(message);
                mStatusLyt.showError(message);
            }
        });
    }

    private SpannableStringBuilder highlightStar(String source) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(source);
        // Only the first ★ is colored, over one character. In "5个内容,2标记★;学习模式" the star sits at
        // index 8, so the span covers 8 to 9.
        int start = builder.toString().indexOf("★");
        builder.setSpan(new ForegroundColorSpan(mColorSubAccent),
                start, start + 1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These key names must match the ones read back in initView.
        outState.putIntegerArrayList("star_ids", mStarIds);
        // A null report is saved as "null", which initView reads back as null and answers by
        // fetching again.
        outState.putString("report_bean", new Gson().toJson(mReport));
    }

    @Override
    protected int getLayoutId() {
        // The layout is activity_fc_word_report. Every id bound for this screen must exist in that
        // layout.
        return R.layout.activity_fc_word_report;
    }

    @OnClick({R.id.study_again, R.id.star_again})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.study_again:
                startStudy(false);
                break;
            case R.id.star_again:
                // Studying only starred items with no stars shows a toast and starts nothing.
                if (mStarIds.size() == 0) {
                    showToast("没有标记★的内容");
                    return;
                }
                startStudy(true);
                break;
        }
    }

    private void startStudy(boolean containStar) {
        Intent intent = new Intent();
        // With CLEAR_TOP and SINGLE_TOP, a study screen already in the task is brought forward and
        // the activities above it are closed, instead of a second copy being stacked.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("key_testbank_id", getSubjectId());
        intent.putExtra("key_homework_id", getHomeworkId());
        // key_is_record carries containStar, which is true only when the user picked the star
        // button.
        intent.putExtra("key_is_record", containStar);
        intent.setClass(this, FCSentenceStudyActivity.class);
        // The current star ids go along with the intent, including any toggled on this screen.
        intent.putIntegerArrayListExtra("key_star", mStarIds);
        startActivity(intent);
    }

    /**
     * Reads the star ids the launching intent put under "star_ids".
     */
    private ArrayList<Integer> getStarIdsFromIntent() {
        return getIntent().getIntegerArrayListExtra("star_ids");
    }
}
