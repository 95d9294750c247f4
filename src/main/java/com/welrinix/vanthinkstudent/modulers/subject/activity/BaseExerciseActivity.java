/*
 * Base screen for a timed run through one set of exercise questions, shared by subclasses that
 * build the pages in bindPager. On resume it either fetches the subject detail from ExerciseApi
 * or, if it already holds one, calls initSubject, which restarts the chronometer and, on its first
 * run only, filters the subject, counts the questions and binds the pager. Pages report answers
 * through saveResult and advance with moveToNext. Leaving the last page calls finishExercise,
 * which attaches the collected results to the questions and opens a report screen with the totals,
 * errors, times and ids in the intent. The subject, results and times survive recreation through
 * the saved state and the intent extras.
 */
package com.welrinix.vanthinkstudent.modulers.subject.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Chronometer;
import android.widget.ProgressBar;
import android.widget.TextView;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import butterknife.BindColor;
import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.bean.BaseResponse;
import com.welrinix.vanthinkstudent.bean.exercise.ArticleBean;
import com.welrinix.vanthinkstudent.bean.exercise.GrammarBean;
import com.welrinix.vanthinkstudent.bean.exercise.ItemBean;
import com.welrinix.vanthinkstudent.bean.exercise.ResultBean;
import com.welrinix.vanthinkstudent.bean.exercise.SentenceBean;
import com.welrinix.vanthinkstudent.bean.exercise.SubjectDetailBean;
import com.welrinix.vanthinkstudent.bean.exercise.WordBean;
import com.welrinix.vanthinkstudent.data.api.ExerciseApi;
import com.welrinix.vanthinkstudent.ui.home.RefreshEvent;
import com.welrinix.vanthinkstudent.library.activity.BaseActivity2;
import com.welrinix.vanthinkstudent.library.rx.HttpSubscriber;
import com.welrinix.lib.core.bus.RxBus;
import com.welrinix.vanthinkstudent.library.widgets.HackViewPager;
import com.welrinix.vanthinkstudent.library.manager.AudioService;
import com.welrinix.vanthinkstudent.modulers.subject.ExerciseListener;
import com.welrinix.vanthinkstudent.modulers.subject.activity.detail.GrammarDetailActivity;
import com.welrinix.vanthinkstudent.modulers.subject.activity.detail.SentenceDetailActivity;
import com.welrinix.vanthinkstudent.modulers.subject.activity.detail.WordDetailActivity;
import com.welrinix.vanthinkstudent.widget.StatusLayout;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseExerciseActivity extends BaseActivity2 implements ExerciseListener {

    @BindView(R.id.rate)
    TextView mRate;
    @BindView(R.id.progress)
    ProgressBar mProgress;
    /**
     * The layout may have no chronometer, so every use checks this field for null.
     */
    @Nullable
    @BindView(R.id.chronometer)
    Chronometer mWatch;
    @BindView(R.id.vp)
    HackViewPager mVp;
    @BindView(R.id.status_layout)
    StatusLayout mStatus;

    @BindColor(R.color.colorPrimary)
    int mPrimaryColor;

    /**
     * Set by the first initSubject and cleared by finishExercise, so the pager is bound only once
     * and the report is started only once per run.
     */
    private boolean started;
    /**
     * Number of questions in the filtered subject and the maximum of the progress bar; it stays 0
     * until initSubject sets it, and also for an unknown game type.
     */
    private int total;
    /**
     * Wall-clock milliseconds at the start of the run, carried in intent extras so a recreated
     * screen keeps it.
     */
    private long startTime;
    /**
     * Milliseconds shown by the chronometer; each tick refreshes it, and startWatch resumes from
     * it.
     */
    private long spendTime;

    /**
     * Answers given so far; its size is the progress count, and finishExercise empties it once the
     * report intent is built.
     */
    private List<ResultBean> results = new ArrayList<>();
    private SubjectDetailBean subject;
    /**
     * Deep copy of subject that, in record mode, holds only the questions not yet answered
     * correctly; the pager and total are built from this copy.
     */
    private SubjectDetailBean filtered;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // 禁止息屏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if (savedInstanceState != null) {
            // Restoring the subject lets onResume skip the network load, because Gson turns the
            // stored JSON back into beans.
            subject = new Gson().fromJson(savedInstanceState.getString("subject_bean"), SubjectDetailBean.class);
            results = new Gson().fromJson(savedInstanceState.getString("results"), new TypeToken<List<ResultBean>>() {
            }.getType());
        }
        mProgress.setSaveEnabled(false);
        mVp.setSaveEnabled(true);
        // Subclasses that return false start with an empty list even after state was restored.
        if (!keepsResults()) {
            results.clear();
        }
        readTimes();
        mStatus.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadSubject();
            }
        });

        // Progress is refreshed when the pager gets an adapter, so the bar shows restored results
        // right after bindPager.
        mVp.addOnAdapterChangeListener(new ViewPager.OnAdapterChangeListener() {
            @Override
            public void onAdapterChanged(@NonNull ViewPager viewPager, @Nullable PagerAdapter oldAdapter, @Nullable PagerAdapter newAdapter) {
                updateProgress(results, total);
            }
        });
    }

    /**
     * Hook for subclasses; true keeps results that were restored from saved state.
     */
    protected boolean keepsResults() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_base_exercise;
    }

    @Override
    protected void onDispatchTouchEvent(MotionEvent event) {

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the intent makes readTimes, the id getters and getStar/getScore read the new
        // extras.
        setIntent(intent);
        mVp.setSaveEnabled(true);
        readTimes();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("subject_bean", new Gson().toJson(subject));
        // The times go into the intent rather than the bundle, because readTimes reads them back
        // from the intent.
        getIntent().putExtra("key_start_time", startTime);
        getIntent().putExtra("key_spend_time", spendTime);
        outState.putString("results", new Gson().toJson(results));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Because the watch stops here and onResume restarts it from spendTime through
        // initSubject, time spent in the background is not counted.
        stopWatch();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A null subject means no load or restore has finished, so it is fetched; otherwise only
        // the watch restarts.
        if (subject == null) {
            loadSubject();
        } else {
            initSubject();
        }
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
        // The refresh event is posted before the activities of the task finish, so listeners
        // elsewhere can reload.
        RxBus.getInstance().post(new RefreshEvent());
        finishAffinity();
    }

    @Override
    public void saveResult(ResultBean result) {
        if (result != null) {
            // indexOf matches by ResultBean.equals, so an answer equal to an earlier one replaces
            // it instead of adding a second entry; a null result is ignored and progress is left
            // as it was.
            int index = results.indexOf(result);
            if (index != -1) {
                results.set(index, result);
            } else {
                results.add(result);
            }
            updateProgress(results, total);
        }
    }

    @Override
    public void moveToNext() {
        if (mVp.getAdapter() != null) {
            // On the last page the exercise ends instead of paging; with no adapter nothing
            // happens, and paging is not animated.
            if ((mVp.getCurrentItem() + 1) >= mVp.getAdapter().getCount()) {
                finishExercise();
            } else {
                mVp.setCurrentItem(mVp.getCurrentItem() + 1, false);
            }
        }
    }

    private void readTimes() {
        // Both extras default to 0, and a start time of 0 marks a fresh run, so the current time
        // is taken.
        spendTime = getIntent().getLongExtra("key_spend_time", 0L);
        startTime = getIntent().getLongExtra("key_start_time", 0L);
        if (startTime == 0L) {
            startTime = System.currentTimeMillis();
        }
    }

    /**
     * Progress counts stored answers, not the index of the current page.
     */
    protected void updateProgress(List<ResultBean> newResult, int total) {
        setProgress(newResult.size(), total);
    }

    protected void setProgress(int position, int total) {

        if (mRate != null) {
            // The label shows questions left: with total 10 and position 3 it reads 7.
            mRate.setText(String.valueOf(total - position));
        }

        if (mProgress != null) {
            mProgress.setMax(total);
            // The animated setProgress overload exists only from API 24 (N); older versions set
            // the value directly.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                mProgress.setProgress(position);
            } else {
                mProgress.setProgress(position, true);
            }
        }
    }

    protected void startWatch() {
        if (mWatch != null) {
            // Moving the base back by spendTime makes the display continue from the stored time;
            // with spendTime 90000 it starts at 01:30.
            mWatch.setBase(SystemClock.elapsedRealtime() - spendTime);
            mWatch.start();
            // The listener is replaced on every start, so ticks are never counted twice. Each tick
            // sets spendTime to the time since the base, so the tick the chronometer sends at once
            // when it starts or is shown again adds nothing.
            mWatch.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
                @Override
                public void onChronometerTick(Chronometer chronometer) {
                    spendTime = SystemClock.elapsedRealtime() - chronometer.getBase();
                }
            });
        }
    }

    protected void stopWatch() {
        if (mWatch != null) {
            mWatch.stop();
        }
    }

    /**
     * 获取题目列表
     */
    private void loadSubject() {

        // The loading view shows on subscribe, and preloading runs in doOnNext before the
        // subscriber sees the item, only when the response code is 0.
        ExerciseApi.getSubjectDetail(getTestbankId(), getHomeworkId())
                .doOnSubscribe(new Consumer<io.reactivex.disposables.Disposable>() {
                    @Override
                    public void accept(@NonNull io.reactivex.disposables.Disposable disposable) throws Exception {
                        mStatus.showLoading();
                    }
                })
                .doOnNext(new Consumer<BaseResponse<SubjectDetailBean>>() {
                    @Override
                    public void accept(@NonNull BaseResponse<SubjectDetailBean> response) throws Exception {
                        if (response.code == 0) {
                            preloadAudio(response.data);
                        }
                    }
                })
                .subscribe(new HttpSubscriber<SubjectDetailBean>(this) {
                    @Override
                    public void onSuccess(SubjectDetailBean response) {
                        subject = response;
                        initSubject();
                        mStatus.showContent();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // A server error leaves a retry view, and clicking it calls loadSubject
                        // again.
                        super.onError(code, msg);
                        mStatus.showRetry();
                    }

                    @Override
                    public void onFailure(String msg) {
                        // Shows the message in the error view, and does not call super.
                        mStatus.showError(msg);
                    }
                });
    }

    private int getHomeworkId() {
        // Returns 0 when the extra is missing.
        return getIntent().getIntExtra("key_homework_id", 0);
    }

    private String getTestbankId() {
        return getIntent().getStringExtra("key_testbank_id");
    }

    private void preloadAudio(SubjectDetailBean result) {
        // Only game type 1 with one audio per word and type 3 with one article audio start the
        // service, once for each non-empty path; other types start nothing.
        if (result.gameTypeId == 1) {
            for (WordBean word : result.words) {
                if (!TextUtils.isEmpty(word.audio)) {
                    Intent intent = new Intent(this, AudioService.class);
                    intent.putExtra("audio_path", word.audio);
                    startService(intent);
                }
            }
        } else if (result.gameTypeId == 3){
            if(!TextUtils.isEmpty(result.article.audio)){
                Intent intent = new Intent(this, AudioService.class);
                intent.putExtra("audio_path", result.article.audio);
                startService(intent);
            }
        }
    }

    private int getRecordId() {
        return getIntent().getIntExtra("key_record_id", 0);
    }


    private void initSubject() {
        // The watch restarts on every call because onResume calls this each time; the rest runs
        // only once per run.
        startWatch();
        if (!started) {
            started = true;
            filtered = filterSubject(subject, isRecord());
            // getGameType reads subject, but the counts come from filtered, so in record mode
            // total is the number of questions left to redo.
            switch (getGameType()) {
                case 1:
                    total = filtered.words.size();
                    break;
                case 2:
                    total = filtered.sentences.size();
                    break;
                case 3:
                    total = filtered.article.exercises.size();
                    break;
                case 4:
                    total = filtered.grammars.size();
                    break;
                // An unknown type leaves total unchanged.
                default:
                    break;
            }
            bindPager(mVp, filtered);
        }
    }

    private boolean isRecord() {
        return getIntent().getBooleanExtra("key_is_record", false);
    }

    public abstract void bindPager(HackViewPager vp, @NonNull SubjectDetailBean subject);

    @NonNull
    protected SubjectDetailBean filterSubject(SubjectDetailBean subject, boolean isRecord) {
        // The JSON round trip builds an independent copy, so replacing its lists does not change
        // subject.
        SubjectDetailBean copy = new Gson().fromJson(new Gson().toJson(subject), SubjectDetailBean.class);
        // In record mode only questions with no result or a wrong one stay: from A correct, B
        // wrong and C unanswered, B and C remain.
        if (isRecord) {
            switch (copy.gameTypeId) {
                case 1:
                    List<WordBean> word = new ArrayList<>();
                    for (WordBean wordBean : copy.words) {
                        if (wordBean.result == null || !wordBean.result.isCorrect()) {
                            word.add(wordBean);
                        }
                    }
                    copy.words = word;
                    break;
                case 2:
                    List<SentenceBean> sentence = new ArrayList<>();
                    for (SentenceBean sentenceBean : copy.sentences) {
                        if (sentenceBean.result == null || !sentenceBean.result.isCorrect()) {
                            sentence.add(sentenceBean);
                        }
                    }
                    copy.sentences = sentence;
                    break;
                case 3:
                    List<ArticleBean.ArticleExerciseBean> exercise = new ArrayList<>();
                    for (ArticleBean.ArticleExerciseBean exerciseBean : copy.article.exercises) {
                        if (exerciseBean.result == null || !exerciseBean.result.isCorrect()) {
                            exercise.add(exerciseBean);
                        }
                    }
                    copy.article.exercises = exercise;
                    break;
                case 4:
                    List<GrammarBean> grammars = new ArrayList<>();
                    for (GrammarBean grammarBean : copy.grammars) {
                        if (grammarBean.result == null || !grammarBean.result.isCorrect()) {
                            grammars.add(grammarBean);
                        }
                    }
                    copy.grammars = grammars;
                    break;
                default:
                    break;
            }
        }
        return copy;
    }

    private void finishExercise() {
        // The guard makes a second call do nothing until initSubject starts a new run.
        if (started) {
            stopWatch();
            started = false;
            Intent intent = new Intent();
            switch (subject.gameTypeId) {
                case 1:
                    // Results go onto both the full subject and the filtered copy; filtered is the
                    // one serialized as key_total.
                    attachResults(subject.words, results);
                    attachResults(filtered.words, results);
                    intent.putExtra("key_detail_class", WordDetailActivity.class.getName());
                    break;
                case 2:
                    attachResults(subject.sentences, results);
                    attachResults(filtered.sentences, results);
                    intent.putExtra("key_detail_class", SentenceDetailActivity.class.getName());
                    break;
                // Type 3 adds no key_detail_class extra.
                case 3:
                    attachResults(subject.article.exercises, results);
                    attachResults(filtered.article.exercises, results);
                    break;
                case 4:
                    attachResults(subject.grammars, results);
                    attachResults(filtered.grammars, results);
                    intent.putExtra("key_detail_class", GrammarDetailActivity.class.getName());
                    break;
                default:
                    break;
            }
            intent.putExtra("key_total", new Gson().toJson(filtered));
            final List<ResultBean> errors = new ArrayList<>();
            // fromIterable with no scheduler runs on this thread, so errors is filled before it is
            // checked below, and doFinally then empties results.
            addDisposable(io.reactivex.Flowable.fromIterable(results)
                    .filter(new Predicate<ResultBean>() {
                        @Override
                        public boolean test(ResultBean result) throws Exception {
                            // Null entries and correct answers are left out.
                            return result != null && !result.isCorrect();
                        }
                    })
                    .doFinally(new io.reactivex.functions.Action() {
                        @Override
                        public void run() throws Exception {
                            results.clear();
                        }
                    })
                    .subscribe(new Consumer<ResultBean>() {
                        @Override
                        public void accept(ResultBean result) throws Exception {
                            errors.add(result);
                        }
                    })
            );

            intent.putExtra("key_homework_id", getHomeworkId());
            intent.putExtra("key_testbank_id", subject.testbank.id);
            intent.putExtra("key_game_id", subject.gameId);
            intent.putExtra("key_game_mode", subject.gameMode);
            intent.putExtra("key_record_id", getRecordId());
            intent.putExtra("key_start_time", startTime);
            intent.putExtra("key_end_time", System.currentTimeMillis());
            intent.putExtra("key_spend_time", spendTime);
            intent.putExtra("key_game_type", subject.gameTypeId);
            // Star and score are passed on from this screen's own intent extras, 0 when missing.
            intent.putExtra("key_star", getStar());
            intent.putExtra("key_score", getScore());
            // key_error is added only when at least one answer was wrong.
            if (errors.size() != 0) {
                intent.putExtra("key_error", new Gson().toJson(errors));
            }
            // Pager state is no longer saved once the report starts; onNewIntent turns saving back
            // on.
            mVp.setSaveEnabled(false);
            startReport(intent);
        }
    }

    /**
     * Subclasses may override this to send the same intent to another screen.
     */
    protected void startReport(Intent intent) {
        intent.setClass(this, ExerciseReportActivity.class);
        startActivity(intent);
    }

    /**
     * Each item takes the first result with the same id; an item with no match keeps the result it
     * had.
     */
    private void attachResults(List<? extends ItemBean> answers, List<ResultBean> result) {
        for (ItemBean item : answers) {
            for (ResultBean bean : result) {
                if (item.id == bean.id) {
                    item.result = bean;
                    break;
                }
            }
        }
    }

    public final int getGameType() {
        // Returns 0 before a subject is loaded or restored.
        return subject != null ? subject.gameTypeId : 0;
    }

    public final int getGameMode() {
        return subject != null ? subject.gameMode : 0;
    }

    public final int getStar() {
        return getIntent().getIntExtra("key_star", 0);
    }

    public final int getScore() {
        return getIntent().getIntExtra("key_score", 0);
    }

}
