/*
 * Runs a flashcard homework session from the testbank and homework ids in its Intent. It loads the
 * homework item, copies its exercises into a working list and shows one pager page per exercise,
 * built by ExerciseFragmentFactory. Each page's presenter reports through addOnExerciseListener,
 * which commits the answer first and then either moves on one page or, after the last page, swaps
 * the pager for a report fragment. reloadExercises rebuilds the working list with all cards or
 * only starred ones. A rotate toggle broadcasts which side the cards show, and start and end times
 * are written into the homework info.
 */
package com.welrinix.vanthinkstudent.ui.exercise.homework;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.bean.exercise.base.BaseExerciseBean;
import com.welrinix.vanthinkstudent.bean.exercise.base.IFlashcardInfo;
import com.welrinix.vanthinkstudent.bean.homework.HomeworkItemBean;
import com.welrinix.vanthinkstudent.base.BaseContract;
import com.welrinix.vanthinkstudent.cache.HomeworkCache;
import com.welrinix.vanthinkstudent.event.RotateEvent;
import com.welrinix.vanthinkstudent.api.HomeworkApi;
import com.welrinix.vanthinkstudent.rx.EventBus;
import com.welrinix.vanthinkstudent.rx.ResultObserver;
import com.welrinix.vanthinkstudent.library.widgets.HackViewPager;
import com.welrinix.vanthinkstudent.ui.exercise.factory.ExerciseFragmentFactory;
import com.welrinix.vanthinkstudent.ui.exercise.base.fragment.ExercisePresenter;
import com.welrinix.vanthinkstudent.audio.fragment.ExerciseFragment;
import com.welrinix.vanthinkstudent.widget.StatusLayout;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class FlashCardHomeworkActivity extends ExerciseFragment implements BaseContract.View2 {

    public static ChangeQuickRedirect redirect;

    @BindView(R.id.rate)
    TextView mRate;
    @BindView(R.id.progress)
    ProgressBar mProgress;
    @BindView(R.id.vp)
    HackViewPager mVp;
    @BindView(R.id.status_layout)
    StatusLayout mStatus;
    @BindView(R.id.iv_rotate)
    ImageView mIvRotate;
    @BindView(R.id.report)
    FrameLayout mReport;
    @BindView(R.id.flashcard_container)
    LinearLayout mFlashcardContainer;

    EventBus bus;
    HomeworkApi homeworkApi;
    HomeworkCache homeworkCache;

    /**
     * Stays null until the first successful load; reloadExercises uses this to tell whether a
     * pager already exists and needs rebuilding.
     */
    @Nullable
    private FragmentStatePagerAdapter pagerAdapter;

    /**
     * The cards now in the pager: all of homework.exercises after a load, or the starred subset
     * after reloadExercises(true). The pager's count, the page lookups and the progress all read
     * this list, not homework.exercises.
     */
    private List<BaseExerciseBean> exercises = new ArrayList<>();
    private HomeworkItemBean homework;
    /**
     * Taken from the Intent in onCreate, with 0 when the extra is missing; setRecordId can replace
     * it, and showReport passes it to the report.
     */
    private int recordId = 0;

    private CompositeDisposable disposables;

    @Nullable
    private ViewPager.OnPageChangeListener pageChangeListener;

    /**
     * recordId is passed through to the report and has no part in loading; homeworkId and
     * testbankId pick the homework to fetch.
     */
    public static void start(Context context, String testbankId, int homeworkId, int recordId) {
        if (PatchProxy.isSupport(new Object[]{context, testbankId, new Integer(homeworkId), new Integer(recordId)}, null, redirect, true, 4672, new Class[]{Context.class, String.class, Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context, testbankId, new Integer(homeworkId), new Integer(recordId)}, null, redirect,true,4672,new Class[]{Context.class, String.class, Integer.TYPE, Integer.TYPE},Void.TYPE);
            return;
        }
        Intent intent = new Intent(context, FlashCardHomeworkActivity.class);
        intent.putExtra("key_testbank_id", testbankId);
        intent.putExtra("key_record_id", recordId);
        intent.putExtra("key_homework_id", homeworkId);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_flashcard;
    }

    @NonNull
    @Override
    public BaseExerciseBean getExercise(int pos) {
        if (PatchProxy.isSupport(new Object[]{new Integer(pos)}, this, redirect, false, 4673, new Class[]{Integer.TYPE}, BaseExerciseBean.class)) {
            return (BaseExerciseBean) PatchProxy.accessDispatch(new Object[]{new Integer(pos)}, this, redirect,false,4673,new Class[]{Integer.TYPE},BaseExerciseBean.class);
        }
        return exercises.get(pos);
    }

    @Override
    public void addOnExerciseListener(@NonNull ExercisePresenter answerable) {
        if (PatchProxy.isSupport(new Object[]{answerable}, this, redirect, false, 4674, new Class[]{ExercisePresenter.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{answerable}, this, redirect,false,4674,new Class[]{ExercisePresenter.class},Void.TYPE);
            return;
        }
        if (!answerable.isCommited()) {
            answerable.commit();
            return;
        }

        if (answerable.provideIndex() >= exercises.size() - 1) {
            showReport();
        } else {
            mVp.setCurrentItem(answerable.provideIndex() + 1);
        }
    }

    @Override
    public void removeOnExerciseListener(@NonNull ExercisePresenter answerable) {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (PatchProxy.isSupport(new Object[]{savedInstanceState}, this, redirect, false, 4675, new Class[]{Bundle.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{savedInstanceState}, this, redirect,false,4675,new Class[]{Bundle.class},Void.TYPE);
            return;
        }

        // Dropping the saved fragment state before super.onCreate stops the fragment manager from
        // restoring old pager pages. The pages are rebuilt from the freshly loaded homework
        // instead.
        if (savedInstanceState != null) {
            //remove fragments saved by activity
            savedInstanceState.remove("android:support:fragments");
        }
        // Read before super.onCreate, so the value is already set when the base class runs its own
        // start-up.
        recordId = getIntent().getIntExtra("key_record_id", 0);
        super.onCreate(savedInstanceState);
        // Keeps the display awake for the whole session while cards are studied without touching
        // the screen.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        mStatus.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PatchProxy.isSupport(new Object[]{v}, this, redirect, false, 4665, new Class[]{View.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{v}, this, redirect,false,4665,new Class[]{View.class},Void.TYPE);
                    return;
                }
                loadHomework();
            }
        });
        // Must exist before loadHomework, because the request's onSubscribe adds its handle here
        // at once.
        disposables = new CompositeDisposable();
        loadHomework();
    }

    @OnClick(R.id.iv_rotate)
    void onClick(View v) {
        if (PatchProxy.isSupport(new Object[]{v}, this, redirect, false, 4676, new Class[]{View.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{v}, this, redirect,false,4676,new Class[]{View.class},Void.TYPE);
            return;
        }
        mIvRotate.setSelected(!mIvRotate.isSelected());
        boolean showChinese = mIvRotate.isSelected();
        bus.post(new RotateEvent(mIvRotate.isSelected()));
        for (BaseExerciseBean exercise : homework.exercises) {
            if (exercise instanceof IFlashcardInfo) {
                ((IFlashcardInfo) exercise).provideFlashcardInfo().showChinese = showChinese;
            }
        }
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.isSupport(new Object[0], this, redirect, false, 4677, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{}, this, redirect,false,4677,new Class[]{},Void.TYPE);
            return;
        }
        super.onDestroy();
        disposables.clear();
    }

    /**
     * Shared by the first load and the status layout's retry button. onSubscribe registers the
     * request for disposal and shows the loading state. onNext shows the content, replaces the
     * working list and then builds the page set.
     */
    private void loadHomework() {
        if (PatchProxy.isSupport(new Object[0], this, redirect, false, 4678, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{}, this, redirect, false,4678,new Class[]{}, Void.TYPE);
            return;
        }
        homeworkApi.getHomeworkItem(getTestbankId(), getHomeworkId(), false)
                .subscribe(new ResultObserver<HomeworkItemBean>(this) {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        if (PatchProxy.isSupport(new Object[]{disposable}, this, redirect, false, 4666, new Class[]{Disposable.class}, Void.TYPE)) {
                            PatchProxy.accessDispatch(new Object[]{disposable}, this, redirect,false,4666,new Class[]{Disposable.class},Void.TYPE);
                            return;
                        }
                        disposables.add(disposable);
                        showLoading();
                    }

                    @Override
                    public void onNext(HomeworkItemBean homeworkItemBean) {
                        if (PatchProxy.isSupport(new Object[]{homeworkItemBean}, this, redirect, false, 4667, new Class[]{HomeworkItemBean.class}, Void.TYPE)) {
                            PatchProxy.accessDispatch(new Object[]{homeworkItemBean}, this, redirect,false,4667,new Class[]{HomeworkItemBean.class},Void.TYPE);
                            return;
                        }
                        showContent();
                        // Any earlier list is cleared before the new exercises are added, so a
                        // retry replaces the cards instead of appending a second copy.
                        homework = homeworkItemBean;
                        exercises.clear();
                        exercises.addAll(homework.exercises);
                        // The start time is recorded before the pager exists. updateProgress then
                        // reads the pager's current item, which is 0 on a first load.
                        recordStartTime();
                        updateProgress();
                        setupPager();
                    }
                });
    }

    /**
     * Resets the rotate toggle and rebuilds the working list from the loaded homework. The pager
     * is rebuilt only when an adapter already exists. After a report it hides the report and shows
     * the cards again, so the same homework can be studied once more.
     */
    public void reloadExercises(boolean onlyStarred) {
        if (PatchProxy.isSupport(new Object[]{new Byte(onlyStarred ? (byte) 1 : (byte) 0)}, this, redirect, false, 4679, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Byte(onlyStarred ? (byte) 1 : (byte) 0)}, this, redirect,false,4679,new Class[]{Boolean.TYPE},Void.TYPE);
            return;
        }
        mIvRotate.setSelected(false);
        exercises.clear();
        if (onlyStarred) {
            filterStarred();
        } else {
            loadAllExercises();
        }
        if (pagerAdapter != null) {
            setupPager();
            updateProgress();
        }
        mReport.setVisibility(View.GONE);
        mFlashcardContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Every exercise must implement IFlashcardInfo, or the cast throws ClassCastException. reset()
     * runs before the star is set back to true, so a kept card still shows as starred. With 2
     * starred cards out of 5, the list and the pager hold 2 cards.
     */
    private void filterStarred() {
        if (PatchProxy.isSupport(new Object[0], this, redirect, false, 4680, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{}, this, redirect,false,4680,new Class[]{},Void.TYPE);
            return;
        }
        for (final BaseExerciseBean exercise : homework.exercises) {
            if (((IFlashcardInfo) exercise).provideFlashcardInfo().isStar) {
                exercise.reset();
                ((IFlashcardInfo) exercise).provideFlashcardInfo().isStar = true;
                exercises.add(exercise);
            }
        }
    }

    private void loadAllExercises() {
        if (PatchProxy.isSupport(new Object[0], this, redirect, false, 4681, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{}, this, redirect,false,4681,new Class[]{},Void.TYPE);
            return;
        }
        // As in filterStarred, the cast requires every exercise to implement IFlashcardInfo.
        for (BaseExerciseBean exercise : homework.exercises) {
            // keep the star state across reset()
            boolean isStart = ((IFlashcardInfo) exercise).provideFlashcardInfo().isStar;
            exercise.reset();
            ((IFlashcardInfo) exercise).provideFlashcardInfo().isStar = isStart;
            exercises.add(exercise);
        }
    }

    /**
     * Safe to call more than once: the old page listener is removed before a new one is added, and
     * a new adapter replaces the old one. Mode 2 hides the rotate button and turns off swiping, so
     * the pager then moves on only through addOnExerciseListener.
     */
    private void setupPager() {
        if (PatchProxy.isSupport(new Object[0], this, redirect, false, 4682, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{}, this, redirect,false,4682,new Class[]{},Void.TYPE);
            return;
        }
        if (homework.testbank.gameInfo.mode == 2) {
            mIvRotate.setVisibility(View.GONE);
            mVp.setEnableScolled(false);
        } else {
            mVp.setEnableScolled(true);
        }
        if (pageChangeListener != null) {
            mVp.removeOnPageChangeListener(pageChangeListener);
        }
        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                if (PatchProxy.isSupport(new Object[]{new Integer(position)}, this, redirect, false, 4668, new Class[]{Integer.TYPE}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{new Integer(position)}, this, redirect,false,4668,new Class[]{Integer.TYPE},Void.TYPE);
                    return;
                }
                updateProgress();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        };
        mVp.addOnPageChangeListener(pageChangeListener);
        pagerAdapter = new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @NonNull
            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                if (PatchProxy.isSupport(new Object[]{container, new Integer(position)}, this, redirect, false, 4669, new Class[]{ViewGroup.class, Integer.TYPE}, Object.class)) {
                    return PatchProxy.accessDispatch(new Object[]{container, new Integer(position)}, this, redirect,false,4669,new Class[]{ViewGroup.class, Integer.TYPE},Object.class);
                }
                return super.instantiateItem(container, position);
            }

            @Override
            public Fragment getItem(int position) {
                if (PatchProxy.isSupport(new Object[]{new Integer(position)}, this, redirect, false, 4670, new Class[]{Integer.TYPE}, Fragment.class)) {
                    return (Fragment) PatchProxy.accessDispatch(new Object[]{new Integer(position)}, this, redirect,false,4670,new Class[]{Integer.TYPE},Fragment.class);
                }
                // Each page is built from the working list's game info together with its position,
                // which the page's presenter later reports as its index.
                return ExerciseFragmentFactory.getInstance().createFragment(FlashCardHomeworkActivity.this, exercises.get(position).gameInfo, position);
            }

            @Override
            public int getCount() {
                if (PatchProxy.isSupport(new Object[0], this, redirect, false, 4671, new Class[0], Integer.TYPE)) {
                    return (int) PatchProxy.accessDispatch(new Object[]{}, this, redirect,false,4671,new Class[]{},Integer.TYPE);
                }
                return exercises.size();
            }
        };
        // With state saving off, the pager keeps no page position or page state of its own, which
        // matches the fragment state dropped in onCreate.
        mVp.setSaveEnabled(false);
        mVp.setAdapter(pagerAdapter);
    }

    private void showReport() {
        if (PatchProxy.isSupport(new Object[0], this, redirect, false, 4683, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{}, this, redirect,false,4683,new Class[]{},Void.TYPE);
            return;
        }
        // The end time is overwritten each time the report opens, so it holds the latest finish.
        homework.homeworkInfo.endTime = System.currentTimeMillis();

        getSupportFragmentManager().beginTransaction()
                .replace(R.id.report, FlashcardReportFragment.newInstance(getHomeworkId(), getRecordId()))
                .commitAllowingStateLoss();
        mReport.setVisibility(View.VISIBLE);
        mFlashcardContainer.setVisibility(View.GONE);
    }

    private void recordStartTime() {
        if (PatchProxy.isSupport(new Object[0], this, redirect, false, 4684, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{}, this, redirect,false,4684,new Class[]{},Void.TYPE);
            return;
        }
        HomeworkItemBean.HomeworkInfo homeworkInfo = homework.homeworkInfo;
        // A startTime of 0 means not yet set. A retry or a second load therefore keeps the first
        // start time.
        if (homeworkInfo.startTime == 0) {
            homeworkInfo.startTime = System.currentTimeMillis();
        }
    }

    private void updateProgress() {
        if (PatchProxy.isSupport(new Object[0], this, redirect, false, 4685, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{}, this, redirect,false,4685,new Class[]{},Void.TYPE);
            return;
        }
        // The counter shows the cards still ahead, counting the current one. With 10 cards on
        // index 3 it reads "7", and the bar stands at 3 of 10.
        int index = mVp.getCurrentItem();
        int count = exercises.size();
        // The views are null after the bindings are cleared, so each update is skipped instead of
        // failing.
        if (mRate != null) {
            mRate.setText(String.valueOf(count - index));
        }
        if (mProgress != null) {
            mProgress.setMax(count);
            // setProgress(int, boolean) with animation exists only from API 24 (N); older devices
            // get the plain setter.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                mProgress.setProgress(index);
            } else {
                mProgress.setProgress(index, true);
            }
        }
    }

    private int getHomeworkId() {
        if (PatchProxy.isSupport(new Object[0], this, redirect, false, 4686, new Class[0], Integer.TYPE)) {
            return (int) PatchProxy.accessDispatch(new Object[]{}, this, redirect,false,4686,new Class[]{},Integer.TYPE);
        }
        // 0 when the extra is missing.
        return getIntent().getIntExtra("key_homework_id", 0);
    }

    public String getTestbankId() {
        if (PatchProxy.isSupport(new Object[0], this, redirect, false, 4687, new Class[0], String.class)) {
            return (String) PatchProxy.accessDispatch(new Object[]{}, this, redirect,false,4687,new Class[]{},String.class);
        }
        // null when the extra is missing; loadHomework passes this value straight to the API.
        return getIntent().getStringExtra("key_testbank_id");
    }

    public HomeworkItemBean getHomework() {
        return homework;
    }

    /**
     * Replaces the value taken from the Intent; later reports use the new id.
     */
    public void setRecordId(int recordId) {
        this.recordId = recordId;
    }

    public int getRecordId() {
        return recordId;
    }
}
