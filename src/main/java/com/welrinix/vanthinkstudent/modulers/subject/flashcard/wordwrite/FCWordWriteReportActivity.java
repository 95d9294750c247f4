/*
 * Shows the result screen after a copy-mode flashcard exercise. The word list is parsed from the
 * exercise JSON, and the starred word ids come from the launching intent or from saved state. The
 * report is then fetched from the server or restored from saved state before showReport fills the
 * header and the list. The starred ids list is shared with the list adapter and is passed on when
 * the user restarts the exercise, either for all words or for only the starred ones. Saved state
 * keeps the ids and the report as JSON, so a recreated screen can skip the network call.
 */
package com.welrinix.vanthinkstudent.modulers.subject.flashcard.wordwrite;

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
import com.welrinix.vanthinkstudent.bean.exercise.WordBean;
import com.welrinix.vanthinkstudent.library.listener.OnItemClickListener;
import com.welrinix.vanthinkstudent.library.rx.HttpSubscriber;
import androidx.recyclerview.widget.DividerItemDecoration;
import com.welrinix.vanthinkstudent.modulers.subject.activity.SubjectBaseActivity;
import com.welrinix.vanthinkstudent.modulers.subject.flashcard.adapter.FCWordReportAdapter;
import com.welrinix.vanthinkstudent.widget.StatusLayout;

import java.util.ArrayList;
import java.util.List;

public class FCWordWriteReportActivity extends SubjectBaseActivity {

    @BindView(R.id.rv)
    RecyclerView mRv;

    @BindColor(R.color.colorSubAccent)
    int mColorSubAccent;
    @BindView(R.id.study_sum)
    TextView mStudyNum;
    @BindView(R.id.status_layout)
    StatusLayout mStatusLyt;
    @BindView(R.id.tv_star_en)
    TextView mTvStarEn;
    @BindView(R.id.tv_star_ch)
    TextView mTvStarCh;

    private ReportBean report;
    /**
     * Parsed from getExerciseJson on every initView call rather than saved, so it is rebuilt after
     * recreation as well.
     */
    private List<WordBean> words = new ArrayList<>();

    /**
     * The same list object is handed to the adapter, written into saved state and sent to the next
     * exercise, so the header reads its size fresh each time.
     */
    private ArrayList<Integer> starIds = new ArrayList<>();


    @Override
    protected int getLayoutId() {
        return R.layout.activity_fc_word_report;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Loading stays visible until the report arrives or is restored.
        mStatusLyt.showLoading();
        String json = getExerciseJson();
        words.addAll(new Gson().fromJson(json, new TypeToken<List<WordBean>>() {
        }.getType()));
        if (savedInstanceState == null) {
            starIds.addAll(getStarIdsFromIntent());
            loadReport();
        } else {
            // Restoring: onSaveInstanceState wrote the report with Gson, and a null report is
            // written as "null", which parses back to null and falls through to loadReport.
            starIds.addAll(savedInstanceState.getIntegerArrayList("star_ids"));
            report = new Gson().fromJson(savedInstanceState.getString("report_bean"), ReportBean.class);
            if (report != null) {
                mStatusLyt.showContent();
                showReport();
            } else {
                loadReport();
            }
        }

        // Retry reruns the same request with the same fixed arguments.
        mStatusLyt.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadReport();
            }
        });
    }

    private void showReport() {
        // For 3 words and 2 stars this reads "3个内容,2标记★;抄写模式", where the star sits at index 8 and
        // colorStar tints just that one character.
        mStudyNum.setText(colorStar(words.size() + "个内容," + starIds.size() + "标记★;抄写模式"));
        // The two legend texts come from the layout, and colorStar recolours the first star in
        // each of them.
        mTvStarCh.setText(colorStar(mTvStarCh.getText().toString()));
        mTvStarEn.setText(colorStar(mTvStarEn.getText().toString()));

        mRv.setLayoutManager(new LinearLayoutManager(this));
        mRv.addItemDecoration(new DividerItemDecoration(this, 1));
        FCWordReportAdapter adapter = new FCWordReportAdapter(this, words, starIds);
        mRv.setAdapter(adapter);
        // The adapter holds the same starIds list, so the header count is rebuilt from its current
        // size after each item click.
        adapter.setListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                mStudyNum.setText(colorStar(words.size() + "个内容," + starIds.size() + "标记★;抄写模式"));
            }
        });
    }

    private void loadReport() {
        ExerciseApi.getReport(getExerciseType(), getSubjectId(), formatTime(getStartTime()),
                formatTime(getEndTime()), "00:00:00", getHomeworkId(), getTaskId(), "[]")
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mStatusLyt.showLoading();
                    }
                })
                .subscribe(new HttpSubscriber<ReportBean>(this) {
                    @Override
                    public void onSuccess(ReportBean reportBean) {
                        report = reportBean;
                        mStatusLyt.showContent();
                        showReport();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);
                        mStatusLyt.showRetry();
                    }

                    @Override
                    public void onFailure(String msg) {
                        super.onFailure(msg);
                        mStatusLyt.showError(msg);
                    }
                });
    }

    /**
     * Finds the first star with indexOf and applies the accent colour span over exactly one
     * character, leaving the rest of the text unstyled.
     */
    private SpannableStringBuilder colorStar(String content) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(content);
        int start = builder.toString().indexOf("★");
        builder.setSpan(new ForegroundColorSpan(mColorSubAccent), start, start + 1, Spanned
                .SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putIntegerArrayList("star_ids", starIds);
        // The report is stored as JSON text so initView can parse it back with Gson.
        outState.putString("report_bean", new Gson().toJson(report));
    }

    @OnClick
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.study_again:
                startWriteExercise(false);
                break;
            case R.id.star_again:
                // Repeating only starred words needs at least one star, so an empty list just
                // shows a toast.
                if (starIds.size() == 0) {
                    showToast("没有标记★的内容");
                } else {
                    startWriteExercise(true);
                }

                break;
        }
    }

    private void startWriteExercise(boolean record) {
        Intent intent = new Intent();
        // With CLEAR_TOP and SINGLE_TOP, an FCWordWriteActivity already in the task is brought
        // forward, activities above it are closed, and it receives this intent through onNewIntent
        // instead of being created again.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("key_testbank_id", getSubjectId());
        intent.putExtra("key_homework_id", getHomeworkId());
        // True only from the star_again button and false from study_again.
        intent.putExtra("key_is_record", record);
        intent.setClass(FCWordWriteReportActivity.this, FCWordWriteActivity.class);
        // The starred ids travel with the intent whichever button was pressed.
        intent.putIntegerArrayListExtra("key_star", starIds);
        startActivity(intent);
    }

    private ArrayList<Integer> getStarIdsFromIntent() {
        return getIntent().getIntegerArrayListExtra("star_ids");
    }

    @Override
    public void onBackPressed() {
        // finishAffinity closes this screen and every activity below it in the task with the same
        // affinity, so back does not return to the exercise.
        finishAffinity();
    }
}
