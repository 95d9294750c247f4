/*
 * Runs a homework item one exercise at a time. start sends game 16 to FlashCardHomeworkActivity
 * and otherwise opens this screen with the ids in intent extras. loadHomework fetches the
 * HomeworkItemBean, then shows the exercise at currentIndex in the container. Exercise fragments
 * report back through addOnExerciseListener: the first call for the current exercise commits it,
 * and a later call once it is committed moves to the next one. Past the last exercise,
 * finishHomework stamps the end time, saves the item to HomeworkCache and opens the report. A
 * TimeView runs while the screen is resumed and adds one second to spendTime per tick, and the
 * progress bar and counter compare committed results against the total.
 */
package com.welrinix.vanthinkstudent.ui.exercise.homework;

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

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.api.HomeworkApi;
import com.welrinix.vanthinkstudent.base.BaseContract;
import com.welrinix.vanthinkstudent.bean.exercise.base.BaseExerciseBean;
import com.welrinix.vanthinkstudent.bean.exercise.base.GameInfo;
import com.welrinix.vanthinkstudent.bean.exercise.base.IResult;
import com.welrinix.vanthinkstudent.bean.exercise.base.IResults;
import com.welrinix.vanthinkstudent.bean.homework.HomeworkItemBean;
import com.welrinix.vanthinkstudent.cache.HomeworkCache;
import com.welrinix.vanthinkstudent.rx.ResultObserver;
import com.welrinix.vanthinkstudent.ui.exercise.base.fragment.ExercisePresenter;
import com.welrinix.vanthinkstudent.audio.fragment.ExerciseFragment;
import com.welrinix.vanthinkstudent.ui.exercise.factory.ExerciseFragmentFactory;
import com.welrinix.vanthinkstudent.widget.StatusLayout;
import com.welrinix.lib.core.widget.TimeView;

import java.util.List;

import javax.inject.Inject;

public class HomeWorkItemActivity extends ExerciseFragment implements BaseContract.StatusView {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Index into homework.exercises of the exercise on screen. It only increases, and reaching the
     * list size ends the homework.
     */
    private int currentIndex = 0;
    /**
     * Stays null until the first load delivers; onResume uses that to skip starting the timer.
     */
    private HomeworkItemBean homework;
    @BindView(R.id.time)
    TimeView mTime;
    @BindView(R.id.progress)
    ProgressBar mProgress;
    @BindView(R.id.rate)
    TextView mRate;
    @BindView(R.id.status_layout)
    StatusLayout mStatus;
    @BindView(R.id.container)
    FrameLayout mContainer;
    @Inject
    HomeworkApi homeworkLoader;
    @Inject
    HomeworkCache homeworkCache;
    /**
     * Holds the load subscription so onDestroy can cancel it; it is created in onCreate before the
     * first load, because onSubscribe adds to it.
     */
    private io.reactivex.disposables.CompositeDisposable disposables;

    public static void start(Context context, String testbankId, int homeworkId,
                             GameInfo game, int recordId, boolean needDeleteCache) {
        // The static method passes null as the instance to the redirect check, and the boolean
        // goes in boxed as a Byte of 1 or 0.
        if (PatchProxy.isSupport(new Object[]{context, testbankId, new Integer(homeworkId), game, new Integer(recordId), new Byte(needDeleteCache ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 4754, new Class[]{Context.class, String.class, Integer.TYPE, GameInfo.class, Integer.TYPE, Boolean.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context, testbankId, new Integer(homeworkId), game, new Integer(recordId), new Byte(needDeleteCache ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 4754, new Class[]{Context.class, String.class, Integer.TYPE, GameInfo.class, Integer.TYPE, Boolean.TYPE}, Void.TYPE);
            return;
        }
        // Game 16 has its own flashcard screen
        if (16 == game.id) {
            // For this game, needDeleteCache and the other GameInfo fields are not passed on; game
            // must be non-null for the check above.
            FlashCardHomeworkActivity.start(context, testbankId, homeworkId, recordId);
            return;
        }
        // These keys are read back by getTestbankId, getRecordId, getHomeworkId and loadHomework.
        Intent intent = new Intent(context, HomeWorkItemActivity.class);
        intent.putExtra("key_testbank_id", testbankId);
        intent.putExtra("key_record_id", recordId);
        intent.putExtra("key_homework_id", homeworkId);
        intent.putExtra("key_need_delete_cache", needDeleteCache);
        context.startActivity(intent);
    }

    @NonNull
    @Override
    public BaseExerciseBean getExercise(int position) {
        // No bounds or null check: homework must be loaded and position must be a valid index into
        // its exercises.
        return PatchProxy.isSupport(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 4755, new Class[]{Integer.TYPE}, BaseExerciseBean.class) ? (BaseExerciseBean) PatchProxy.accessDispatch(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 4755, new Class[]{Integer.TYPE}, BaseExerciseBean.class) : homework.exercises.get(position);
    }

    @Override
    public void removeOnExerciseListener(@NonNull ExercisePresenter exercise) {
        if (PatchProxy.isSupport(new Object[]{exercise}, this, changeQuickRedirect, false, 4756, new Class[]{ExercisePresenter.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{exercise}, this, changeQuickRedirect, false, 4756, new Class[]{ExercisePresenter.class}, Void.TYPE);
            return;
        }
        // Removing a listener only refreshes the progress view; currentIndex does not change.
        updateProgress();
    }

    @Override
    public void addOnExerciseListener(@NonNull ExercisePresenter exercise) {
        if (PatchProxy.isSupport(new Object[]{exercise}, this, changeQuickRedirect, false, 4757, new Class[]{ExercisePresenter.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{exercise}, this, changeQuickRedirect, false, 4757, new Class[]{ExercisePresenter.class}, Void.TYPE);
            return;
        }
        // Calls from any exercise other than the current one are ignored. For the current one, the
        // first call commits it and refreshes progress; a later call, once isCommited is true,
        // advances. For example, with 3 exercises and index 2 committed, currentIndex becomes 3
        // and showCurrentExercise ends the homework.
        if (currentIndex == exercise.provideIndex()) {
            if (exercise.isCommited()) {
                currentIndex++;
                showCurrentExercise();
            } else {
                exercise.commit();
                updateProgress();
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_homework_item;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (PatchProxy.isSupport(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 4758, new Class[]{Bundle.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 4758, new Class[]{Bundle.class}, Void.TYPE);
            return;
        }
        // Don't restore fragments from a previous instance
        if (savedInstanceState != null) {
            // Dropping the saved fragment state stops the old exercise fragment from being
            // recreated. The exercise is rebuilt through loadHomework instead, and currentIndex
            // starts again at 0 in the new instance.
            savedInstanceState.remove("android:support:fragments");
        }
        super.onCreate(savedInstanceState);
        // Keeps the screen on while this window is visible, so the display does not sleep during
        // an exercise.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        mStatus.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 4750, new Class[]{View.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 4750, new Class[]{View.class}, Void.TYPE);
                    return;
                }
                // Retry runs the whole load again, including the loading state that onSubscribe
                // shows.
                loadHomework();
            }
        });
        // Must exist before loadHomework runs, since its onSubscribe adds the subscription here.
        disposables = new io.reactivex.disposables.CompositeDisposable();
        // The container's own view state is not saved either, which matches the fragment state
        // removed above.
        mContainer.setSaveEnabled(false);
        loadHomework();
    }

    @Override
    public void onPause() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4759, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 4759, new Class[0], Void.TYPE);
            return;
        }
        super.onPause();
        // The clock stops on pause, so time spent away from the screen is not added to spendTime.
        stopTimer();
    }

    @Override
    public void onResume() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4760, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 4760, new Class[0], Void.TYPE);
            return;
        }
        super.onResume();
        // Before the first load there is nothing to time; initTimer starts the clock once data
        // arrives.
        if (homework != null) {
            startTimer();
        }
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4761, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 4761, new Class[0], Void.TYPE);
            return;
        }
        // Cancels a load still in flight, so its onNext cannot touch views after destroy.
        disposables.clear();
        mTime.stop();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (PatchProxy.isSupport(new Object[]{item}, this, changeQuickRedirect, false, 4762, new Class[]{MenuItem.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{item}, this, changeQuickRedirect, false, 4762, new Class[]{MenuItem.class}, Boolean.TYPE)).booleanValue();
        }
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4763, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 4763, new Class[0], Void.TYPE);
        } else {
            // finishAffinity closes this activity and the ones below it in the same task, not just
            // this screen.
            finishAffinity();
        }
    }

    private void loadHomework() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4764, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 4764, new Class[0], Void.TYPE);
            return;
        }
        // Defaults to true when the extra is absent.
        boolean needDeleteCache = getIntent().getBooleanExtra("key_need_delete_cache", true);
        // The observer receives this activity as its BaseContract.StatusView; only onNext and
        // onSubscribe are overridden here.
        homeworkLoader.getHomeworkItem(getTestbankId(), getHomeworkId(), needDeleteCache)
                .subscribe(new ResultObserver<HomeworkItemBean>(this) {
                    @Override
                    public void onNext(HomeworkItemBean data) {
                        if (PatchProxy.isSupport(new Object[]{data}, this, changeQuickRedirect, false, 4752, new Class[]{HomeworkItemBean.class}, Void.TYPE)) {
                            PatchProxy.accessDispatch(new Object[]{data}, this, changeQuickRedirect, false, 4752, new Class[]{HomeworkItemBean.class}, Void.TYPE);
                            return;
                        }
                        // homework is assigned before updateTitle, initTimer, updateProgress and
                        // showCurrentExercise, all of which read it.
                        HomeWorkItemActivity.this.showContent();
                        HomeWorkItemActivity.this.homework = data;
                        HomeWorkItemActivity.this.updateTitle();
                        HomeWorkItemActivity.this.initTimer();
                        HomeWorkItemActivity.this.updateProgress();
                        HomeWorkItemActivity.this.showCurrentExercise();
                    }

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        if (PatchProxy.isSupport(new Object[]{d}, this, changeQuickRedirect, false, 4751, new Class[]{io.reactivex.disposables.Disposable.class}, Void.TYPE)) {
                            PatchProxy.accessDispatch(new Object[]{d}, this, changeQuickRedirect, false, 4751, new Class[]{io.reactivex.disposables.Disposable.class}, Void.TYPE);
                            return;
                        }
                        HomeWorkItemActivity.this.disposables.add(d);
                        // The loading state stays up until onNext calls showContent.
                        HomeWorkItemActivity.this.showLoading();
                    }
                });
    }

    private void showCurrentExercise() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4765, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 4765, new Class[0], Void.TYPE);
            return;
        }
        // Using >= also ends the homework at once for an empty list: with 0 exercises, index 0
        // goes straight to finishHomework.
        if (currentIndex >= homework.exercises.size()) {
            finishHomework();
            return;
        }
        // Each exercise gets a new fragment built from its gameInfo and index, and replace removes
        // the previous one from the container.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, ExerciseFragmentFactory.getInstance().createFragment(this, homework.exercises.get(currentIndex).gameInfo, currentIndex))
                .commitAllowingStateLoss();
    }

    private void finishHomework() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4766, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 4766, new Class[0], Void.TYPE);
            return;
        }
        // The timer stops before endTime is stamped, so spendTime no longer grows once the
        // homework is finished.
        stopTimer();
        homework.homeworkInfo.endTime = System.currentTimeMillis();
        // The finished item is saved before the report starts, and the report receives only the
        // homework and record ids.
        homeworkCache.saveHomeworkItem(homework);
        HomeWorkItemReportActivity.start(this, getHomeworkId(), getRecordId());
        finish();
    }

    private void initTimer() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4767, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 4767, new Class[0], Void.TYPE);
            return;
        }
        // A startTime of 0 means never started, so a reloaded item keeps its first start time.
        if (homework.homeworkInfo.startTime == 0) {
            homework.homeworkInfo.startTime = System.currentTimeMillis();
        }
        // spendTime is in milliseconds and the view is given whole seconds: 65500 ms becomes 65,
        // with the remainder dropped.
        mTime.setTimeWithMode(homework.homeworkInfo.spendTime / 1000L, 2);
        mTime.setonTimeChangeListener(new TimeView.OnTimeChangeListener() {
            @Override
            public void onTimeChanged(long onTime) {
                if (PatchProxy.isSupport(new Object[]{new Long(onTime)}, this, changeQuickRedirect, false, 4753, new Class[]{Long.TYPE}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{new Long(onTime)}, this, changeQuickRedirect, false, 4753, new Class[]{Long.TYPE}, Void.TYPE);
                    return;
                }
                // Each tick adds a flat 1000 ms and ignores onTime, so spendTime counts ticks
                // independently of the view's own time.
                homework.homeworkInfo.spendTime += 1000L;
            }
        });
        startTimer();
    }

    private void startTimer() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4768, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 4768, new Class[0], Void.TYPE);
        } else {
            mTime.start();
        }
    }

    private void stopTimer() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4769, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 4769, new Class[0], Void.TYPE);
        } else {
            mTime.stop();
        }
    }

    private void updateProgress() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4770, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 4770, new Class[0], Void.TYPE);
            return;
        }
        int[] results = countResults();
        int score = results[0];
        int total = results[1];
        if (mRate != null) {
            // Shows the number of results not yet committed: a total of 10 with a score of 4
            // displays 6.
            mRate.setText(String.valueOf(total - score));
        }
        if (mProgress != null) {
            // The max is set again on every update because the total is recomputed each time;
            // progress is animated only on API 24 (N) and above, where that overload exists.
            mProgress.setMax(total);
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                mProgress.setProgress(score);
            } else {
                mProgress.setProgress(score, true);
            }
        }
    }

    private int getHomeworkId() {
        // Returns 0 when the extra is missing.
        return PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4771, new Class[0], Integer.TYPE) ? ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 4771, new Class[0], Integer.TYPE)).intValue() : getIntent().getIntExtra("key_homework_id", 0);
    }

    private String getTestbankId() {
        return PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4772, new Class[0], String.class) ? (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 4772, new Class[0], String.class) : getIntent().getStringExtra("key_testbank_id");
    }

    private int getRecordId() {
        return PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4773, new Class[0], Integer.TYPE) ? ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 4773, new Class[0], Integer.TYPE)).intValue() : getIntent().getIntExtra("key_record_id", 0);
    }

    /**
     * Returns {score, total}, with score first. An IResults exercise adds each of its results to
     * total, an IResult exercise adds 1, and anything else adds nothing; score counts entries
     * whose isCommit is true. IResults is checked first, so a type implementing both counts per
     * result. For example, one IResults with 3 results (2 committed) plus one committed IResult
     * gives {3, 4}.
     */
    private int[] countResults() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4774, new Class[0], int[].class)) {
            return (int[]) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 4774, new Class[0], int[].class);
        }
        int total = 0;
        int score = 0;
        for (BaseExerciseBean exercise : homework.exercises) {
            if (exercise instanceof IResults) {
                List<IResult> results = ((IResults) exercise).provideResults();
                total += results.size();
                for (IResult result : results) {
                    if (result.isCommit()) {
                        score++;
                    }
                }
            } else if (exercise instanceof IResult) {
                IResult result = (IResult) exercise;
                total++;
                if (result.isCommit()) {
                    score++;
                }
            }
        }
        return new int[]{score, total};
    }

    private void updateTitle() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4775, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 4775, new Class[0], Void.TYPE);
            return;
        }
        // Falls back to the generic homework title when nothing is loaded or the index is past the
        // end of the list.
        if (homework != null && currentIndex < homework.exercises.size()) {
            // Called only after loading, while currentIndex is still 0 on a fresh load, so the
            // title does not follow later exercises.
            setTitle(homework.exercises.get(currentIndex).gameInfo.name);
        } else {
            setTitle(R.string.homework);
        }
    }
}
