/*
 * Runs an oral read-along session: it loads one homework item through the API, using ids from the
 * launching intent, then shows its exercises one at a time as fragments in the container. Exercise
 * fragments report back through addOnExerciseListener; the first call for the current index
 * commits the answer, and a second call advances to the next exercise. A TimeView adds spent time
 * into the homework's info while the screen is resumed. Once the index passes the last exercise,
 * the end time is stamped, the homework is saved to the cache and the report screen is opened.
 */
package com.welrinix.vanthinkstudent.ui.exercise.oral;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.base.BaseContract;
import com.welrinix.vanthinkstudent.bean.exercise.base.BaseExerciseBean;
import com.welrinix.vanthinkstudent.bean.exercise.base.IResult;
import com.welrinix.vanthinkstudent.bean.exercise.base.IResults;
import com.welrinix.vanthinkstudent.bean.homework.HomeworkItemBean;
import com.welrinix.vanthinkstudent.cache.HomeworkCache;
import com.welrinix.vanthinkstudent.api.HomeworkApi;
import com.welrinix.vanthinkstudent.rx.ResultObserver;
import com.welrinix.vanthinkstudent.ui.exercise.factory.ExerciseFragmentFactory;
import com.welrinix.vanthinkstudent.ui.exercise.base.fragment.ExercisePresenter;
import com.welrinix.vanthinkstudent.audio.fragment.ExerciseFragment;
import com.welrinix.vanthinkstudent.widget.StatusLayout;
import com.welrinix.lib.core.widget.TimeView;

import java.util.List;

import javax.inject.Inject;

/**
 * 口语跟读
 */

public class OralItemActivity extends ExerciseFragment implements BaseContract.View2 {
    /**
     * Note the crossed naming: resultId is stored under the homework-id key and dataId under the
     * record-id key, and the getters read them back the same way.
     */
    public static void start(Context context, String testbankId, int resultId, int dataId, boolean needDeleteCache) {
        Intent intent = new Intent(context, OralItemActivity.class);
        intent.putExtra("key_testbank_id", testbankId);
        intent.putExtra("key_record_id", dataId);
        intent.putExtra("key_homework_id", resultId);
        intent.putExtra("key_need_delete_cache", needDeleteCache);
        context.startActivity(intent);
    }

    @Inject
    HomeworkApi homeworkApi;

    @Inject
    HomeworkCache homeworkCache;

    @BindView(R.id.container)
    FrameLayout mContainer;

    @BindView(R.id.rate)
    TextView mRate;

    @BindView(R.id.progress)
    ProgressBar mProgress;

    @BindView(R.id.time)
    TimeView mTime;

    @BindView(R.id.status_layout)
    StatusLayout mStatus;

    /**
     * Index of the exercise on screen; it only grows, in addOnExerciseListener, and reaching
     * exercises.size() ends the session.
     */
    private int currentIndex = 0;

    private HomeworkItemBean homework;

    private CompositeDisposable disposables;

    @NonNull
    @Override
    public BaseExerciseBean getExercise(int index){
        // Valid only after loading, since homework is null until onNext; an index outside the list
        // makes List.get throw.
        return homework.exercises.get(index);
    }

    @Override
    public void removeOnExerciseListener(@NonNull ExercisePresenter answerable) {
        updateProgress();
    }

    @Override
    public void addOnExerciseListener(@NonNull ExercisePresenter answerable) {
        // Calls for any exercise other than the one on screen are ignored.
        if (currentIndex != answerable.provideIndex()) {
            return;
        }

        // first submit commits the answer, the next one moves on to the following exercise
        if (!answerable.isCommited()) {
            answerable.commit();
            return;
        }

        updateProgress();
        currentIndex++;
        showCurrentExercise();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_homework_item;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // Dropping the saved fragment state stops the framework from recreating old exercise
            // fragments; the current one is built again after loadHomework succeeds.
            savedInstanceState.remove("android:support:fragments");
        }
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        mStatus.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retrying reloads but keeps currentIndex, so a retry resumes at the same
                // exercise.
                loadHomework();
            }
        });

        disposables = new CompositeDisposable();
        // The container's own view state is not saved or restored, matching the fragment state
        // dropped above.
        mContainer.setSaveEnabled(false);
        loadHomework();
    }

    @Override
    public void onPause() {
        super.onPause();
        pauseTimer();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The timer is only resumed once loaded, because startTimer has to run first to set the
        // starting time and the listener that writes into homework.
        if (homework != null)
            resumeTimer();
    }

    @Override
    public void onDestroy() {
        // Clearing the disposables stops a pending load from calling back into this destroyed
        // activity.
        disposables.clear();
        mTime.stop();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Closes this activity and those below it in the task that share its affinity, not just
        // this screen.
        finishAffinity();
    }

    public String getReminderText() {
        if (homework != null) {
            return homework.testbank.reminderText;
        } else {
            return "";
        }
    }

    private void loadHomework() {
        // If the extra is missing, needDeleteCache defaults to true.
        homeworkApi.getHomeworkItem(getTestbankId(),
                getHomeworkId(), getIntent().getBooleanExtra("key_need_delete_cache", true))
                .subscribe(new ResultObserver<HomeworkItemBean>(this) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription is kept so onDestroy can cancel it.
                        disposables.add(d);
                        showLoading();
                    }

                    @Override
                    public void onNext(HomeworkItemBean homeworkItemBean) {
                        showContent();
                        homework = homeworkItemBean;
                        updateTitle();
                        startTimer();
                        updateProgress();
                        showCurrentExercise();
                    }
                });
    }

    private void showCurrentExercise() {
        // Past the last exercise: the session ends instead of creating a fragment.
        if (currentIndex >= homework.exercises.size()) {
            finishHomework();
            return;
        }
        androidx.fragment.app.Fragment exerciseFragment = ExerciseFragmentFactory
                .getInstance().createFragment(this, homework.exercises.get(currentIndex).gameInfo, currentIndex);

        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.container, exerciseFragment)
                .commitAllowingStateLoss();
    }

    private void finishHomework() {
        pauseTimer();
        homework.homeworkInfo.endTime = System.currentTimeMillis();
        homeworkCache.saveHomeworkItem(homework);
        OralItemReportActivity.start(this, getHomeworkId(), getRecordId());
        finish();
    }

    private void startTimer() {
        // Zero means not yet started; a reloaded or cached homework keeps its first start time.
        if (homework.homeworkInfo.startTime == 0) {
            homework.homeworkInfo.startTime = System.currentTimeMillis();
        }

        // spendTime is in milliseconds and the view takes seconds, e.g. 65000 ms shows as 65; each
        // tick then adds 1000 ms back into spendTime.
        mTime.setTimeWithMode(homework.homeworkInfo.spendTime / 1000L, 2);
        mTime.setonTimeChangeListener(new TimeView.OnTimeChangeListener() {
            @Override
            public void onTimeChanged(long millis) {
                homework.homeworkInfo.spendTime = homework.homeworkInfo.spendTime + 1000L;
            }
        });
        resumeTimer();
    }

    private void resumeTimer() {
        mTime.start();
    }

    private void pauseTimer() {
        mTime.stop();
    }

    private void updateProgress() {
        int[] counts = countResults();
        int rightCount = counts[0];
        int total = counts[1];

        if (mRate != null) {
            // Shows how many results are still uncommitted: total minus committed.
            mRate.setText(String.valueOf(total-rightCount));
        }
        if (mProgress != null) {
            mProgress.setMax(total);
            // The animated setProgress overload is only available from API 24 (N).
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                mProgress.setProgress(rightCount);
            } else {
                mProgress.setProgress(rightCount, true);
            }
        }
    }


    private int getHomeworkId() {
        return getIntent().getIntExtra("key_homework_id", 0);
    }

    private String getTestbankId() {
        return getIntent().getStringExtra("key_testbank_id");
    }

    private int getRecordId() {
        return getIntent().getIntExtra("key_record_id", 0);
    }


    /**
     * Returns the number of committed results and the total number of results.
     */
    private int[] countResults() {
        int count = 0;
        int rightCount = 0;
        // Exercises holding several results count each one; single-result exercises count once;
        // any other exercise adds nothing. For example, one exercise with 4 results (2 committed)
        // plus two single ones (1 committed) gives committed 3 and total 6.
        for (BaseExerciseBean bean : homework.exercises) {
            if (bean instanceof IResults) {
                List<IResult> list = ((IResults)bean).provideResults();
                count += list.size();
                for (IResult result : list) {
                    if (result.isCommit()) {
                        rightCount ++;
                    }
                }
            } else if (bean instanceof IResult) {
                IResult result = (IResult) bean;
                count++;
                if (result.isCommit()) {
                    rightCount ++;
                }

            }
        }

        // The order is committed count first, then total, as updateProgress reads it.
        return new int[]{rightCount, count};
    }

    private void updateTitle() {
        if (homework != null && currentIndex < homework.exercises.size()) {
            // Only called from onNext, so the title is taken from the exercise at currentIndex
            // when the load finishes.
            setTitle(homework.exercises.get(currentIndex).gameInfo.name);
        } else {
            setTitle(R.string.homework);
        }
    }

}
