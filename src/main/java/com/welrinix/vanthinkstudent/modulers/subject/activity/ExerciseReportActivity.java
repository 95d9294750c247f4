/*
 * Shows the result of a finished exercise: correct rate, score, stars, time spent and a ranking
 * for each class, with a spinner to pick the class. initView sets the label of the again button,
 * then either restores a report saved as JSON in the instance state or requests one through
 * ExerciseApi.getReport, while the status layout switches between loading, content, retry and
 * error. The report field is the shared state, read by showReport, onSaveInstanceState and the
 * retry path of startExercise. The again button starts a fresh run or a retry of only the wrong
 * answers through ExerciseIntentFactory, and detail opens the activity named by getDetailClassName
 * with this activity's extras.
 */
package com.welrinix.vanthinkstudent.modulers.subject.activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.cardview.widget.CardView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import butterknife.BindArray;
import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.tencent.bugly.crashreport.CrashReport;
import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.data.api.ExerciseApi;
import com.welrinix.vanthinkstudent.bean.exercise.ReportBean;
import com.welrinix.vanthinkstudent.library.rx.HttpSubscriber;
import com.welrinix.vanthinkstudent.widget.StatusLayout;

import java.util.ArrayList;
import java.util.List;

public class ExerciseReportActivity extends SubjectBaseActivity {

    @BindView(R.id.correct_rate) TextView mCorrectRateTv;
    @BindView(R.id.score) TextView mScoreTv;
    @BindView(R.id.star) TextView mStarTv;
    @BindView(R.id.time) TextView mTimeTv;
    /**
     * Emptied and refilled by showRanking each time a class is chosen in the spinner.
     */
    @BindView(R.id.rank_list) LinearLayout mRankLyt;
    @BindView(R.id.again) TextView mAgainTv;
    @BindView(R.id.status_layout) StatusLayout mStatusLyt;
    /**
     * Spinner positions match report.classList indices one to one, because the names are added in
     * list order.
     */
    @BindView(R.id.class_list) Spinner mClassSpinner;
    /**
     * Hidden or shown together with mCvRanking, depending on whether the report has any classes.
     */
    @BindView(R.id.rl_ranking) RelativeLayout mRlRanking;
    @BindView(R.id.cv_ranking) CardView mCvRanking;

    /**
     * Indexed by exercise type minus one, so type 1 uses element 0; the type must lie between 1
     * and the array length.
     */
    @BindArray(R.array.exercises) String[] mTitles;
    /**
     * Applied to every text of the student's own ranking row.
     */
    @BindColor(R.color.colorAccent) int mColorAccent;

    @Override protected int getLayoutId() {
        return R.layout.activity_exercise_report;
    }

    @Override protected void initView(Bundle savedInstanceState) {
        // Uses the same predicate that onClick passes to startExercise, so the label always
        // matches what the button will do.
        if (!hasErrorRetry()) {
            mAgainTv.setText(R.string.exercise_report_again);
        } else {
            mAgainTv.setText(R.string.exercise_report_error_again);
        }

        // Must run before the report null check below, so that a recreated activity shows the
        // saved report instead of requesting it again.
        if (savedInstanceState != null) {
            report = new Gson().fromJson(savedInstanceState.getString("ranking"), ReportBean.class);
        }
        getSupportActionBar().setTitle(mTitles[getExerciseType() - 1]);

        // Retry sends the same request again, with the same parameters read from the base
        // activity.
        mStatusLyt.setOnRetryClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                loadReport();
            }
        });
        if (report == null) {
            loadReport();
        } else {
            showReport();
        }
    }

    @Override protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Gson turns a null report into the JSON text null, which reads back as null, so an
        // activity recreated before loading finishes requests the report again.
        outState.putString("ranking", new Gson().toJson(report));
    }

    @OnClick({ R.id.detail, R.id.again })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.detail:
                openDetail();
                break;
            case R.id.again:
                // The again button retries only wrong answers whenever hasErrorRetry allows it;
                // otherwise it starts the exercise from the start.
                startExercise(hasErrorRetry());
                break;
        }
    }

    /**
     * Null until loadReport succeeds or initView restores it from the saved state.
     */
    private ReportBean report;

    /**
     * Sends exercise type, subject, formatted start and end times, formatted duration, homework
     * and task ids and the error ids; the status layout shows loading as soon as the request is
     * subscribed.
     */
    private void loadReport() {
        ExerciseApi.getReport(getExerciseType(), getSubjectId(), formatTime(getStartTime()), formatTime(getEndTime()),
                formatDuration(getSpendTime()), getHomeworkId(), getTaskId(),
                getErrorIds())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override public void accept(Disposable disposable) throws Exception {
                        mStatusLyt.showLoading();
                    }
                })
                .subscribe(new HttpSubscriber<ReportBean>(this) {
                    @Override public void onSuccess(ReportBean data) {
                        // A success with an empty body is reported as a caught exception, and
                        // the retry state is shown instead of a report.
                        if (data == null) {
                            CrashReport.postCatchedException(
                                    new Throwable("Report is return success but reportbean is null in ExerciseReportActivity!!!"));
                            mStatusLyt.showRetry();
                            return;
                        }
                        // Stored before showReport, which reads this field rather than taking a
                        // parameter.
                        report = data;
                        showReport();
                        mStatusLyt.showContent();
                    }

                    // A reply carrying an error id and message leads to the retry state; a failure
                    // without a reply shows its message through showError instead.
                    @Override public void onError(int rspId, String rspMsg) {
                        super.onError(rspId, rspMsg);
                        mStatusLyt.showRetry();
                    }

                    @Override public void onFailure(String msg) {
                        super.onFailure(msg);
                        mStatusLyt.showError(msg);
                    }
                });
    }

    /**
     * Score and stars add the extra amounts from the base activity: scores 80 with an extra score
     * of 5 shows 85. The same sums are passed on when retrying wrong answers.
     */
    private void showReport() {
        mCorrectRateTv.setText(getString(R.string.exercise_report_rate, report.correctRate));
        mScoreTv.setText(getString(R.string.exercise_report_score, report.scores + getExtraScore()));
        mStarTv.setText(getString(R.string.exercise_report_star, report.stars + getExtraStars()));
        mTimeTv.setText(getString(R.string.exercise_report_time, formatDuration(Long.valueOf(getSpendTime()))));

        List<String> classNames = new ArrayList<>();
        // A null classList gives an empty name list, so the spinner has no items.
        for (int i = 0; report.classList != null && i < report.classList.size(); i++) {
            classNames.add(report.classList.get(i).name);
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.activity_exercise_report_rank_spinner,
                classNames);

        // A spinner with items reports its first selection through onItemSelected, so the first
        // class's ranking is drawn without a separate call.
        mClassSpinner.setAdapter(adapter);
        mClassSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                showRanking(mRankLyt, report.classList.get(position));
            }

            @Override public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Without classes both ranking views are removed from the layout, not just emptied.
        if (report.classList == null || report.classList.size() == 0) {
            mRlRanking.setVisibility(View.GONE);
            mCvRanking.setVisibility(View.GONE);
        } else {
            mRlRanking.setVisibility(View.VISIBLE);
            mCvRanking.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Numbers the listed rows from 1 and highlights the one whose index equals the student's. With
     * three rows the counter ends at 4: a student at index 5 gets an extra highlighted row
     * numbered 5, while a student at index 2 is already highlighted in the list and no row is
     * added.
     */
    private void showRanking(LinearLayout rankList, ReportBean.ClassBean classBean) {
        rankList.removeAllViews();
        int index = 1;
        for (ReportBean.ClassBean.RankBean item : classBean.rankList) {
            rankList.addView(createRankItem(item, index, rankList, item.index == classBean.self.index));
            index++;
        }
        // Append the student's own row when it is not among the listed ranks.
        if (classBean.self.index >= index) {
            rankList.addView(createRankItem(classBean.self, classBean.self.index, rankList, true));
        }
    }

    /**
     * Inflates without attaching to the parent, so the caller decides where the row goes. Accuracy
     * is shown with a percent sign, and spend time as the text the report holds.
     */
    private View createRankItem(ReportBean.ClassBean.RankBean rankBean, int index, ViewGroup parent, boolean self) {
        LinearLayout itemLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.activity_exercise_report_ranking,
                parent, false);

        TextView indexTV = itemLayout.findViewById(R.id.index);
        TextView nameTV = itemLayout.findViewById(R.id.name);
        TextView rateTV = itemLayout.findViewById(R.id.rate);
        TextView timeTV = itemLayout.findViewById(R.id.time);

        indexTV.setText(String.valueOf(index));
        nameTV.setText(rankBean.account.nickName);
        rateTV.setText(rankBean.accuracy + "%");
        timeTV.setText(rankBean.spendTime);
        if (self) {
            indexTV.setTextColor(mColorAccent);
            nameTV.setTextColor(mColorAccent);
            rateTV.setTextColor(mColorAccent);
            timeTV.setTextColor(mColorAccent);
        }
        return itemLayout;
    }

    /**
     * A retry passes report.recordId and carries the score and stars including the extra amounts,
     * plus the original start and spend time, so the new run continues the totals; a fresh run
     * passes record id 0 and times of 0. The retry path reads report, so it needs a loaded report.
     */
    private void startExercise(boolean errorRetry) {
        Intent intent = ExerciseIntentFactory.createIntent(this, getHomeworkId(), getSubjectId(),
                errorRetry ? report.recordId : 0, getExerciseType(), getMode(), 0,
                errorRetry);
        if (errorRetry) {
            intent.putExtra("key_score", report.scores + getExtraScore());
            intent.putExtra("key_star", report.stars + getExtraStars());
            intent.putExtra("key_start_time", getStartTime());
            intent.putExtra("key_spend_time", getSpendTime());
        } else {
            intent.putExtra("key_start_time", 0);
            intent.putExtra("key_spend_time", 0);
        }
        startActivity(intent);
    }

    /**
     * Copies every extra of this activity's intent into the new intent, so the detail screen gets
     * the same keys this screen was started with.
     */
    private void openDetail() {
        Intent intent = new Intent();
        if (!TextUtils.isEmpty(getDetailClassName())) {
            intent.setClassName(this, getDetailClassName());
            intent.putExtras(getIntent());
            startActivity(intent);
        } else {
            // A null or empty class name throws instead of ignoring the click.
            throw new IllegalArgumentException(TAG + ": detail class is null!");
        }
    }

    // Retrying only the wrong answers is offered when errors exist and the type is neither 10 nor 13.
    private boolean hasErrorRetry() {
        return getExerciseType() != 10 && getExerciseType() != 13 && !TextUtils.isEmpty(getErrorIds());
    }
}
