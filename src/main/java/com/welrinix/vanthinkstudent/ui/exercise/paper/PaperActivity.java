/*
 * Runs a timed exam paper: it loads the paper by id from the repository, flattens its sections
 * into one exercise list, and shows one pager page per exercise plus a final answer-card page. A
 * countdown started from the paper's total time adds each tick to paper.spendTime. The same count
 * keeps the commit button disabled until the minimum time has passed, and when the countdown
 * reaches zero the paper is submitted without asking. While the student answers, progress is saved
 * to the local cache every ten seconds. Event-bus messages lock scrolling, jump to a chosen answer
 * or rebuild the pages. Submitting turns the results into per-section answer sheets sent as JSON,
 * removes the cached copy and leads to the ranking screen; all subscriptions share one
 * CompositeDisposable that is cleared on time-up, on success and on destroy.
 */
package com.welrinix.vanthinkstudent.ui.exercise.paper;

import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.base.BaseContract;
import com.welrinix.vanthinkstudent.bean.exercise.ExamBean;
import com.welrinix.vanthinkstudent.bean.exercise.base.BaseExerciseBean;
import com.welrinix.vanthinkstudent.bean.exercise.base.IResult;
import com.welrinix.vanthinkstudent.bean.exercise.base.IResults;
import com.welrinix.vanthinkstudent.bean.paper.PaperExerciseBean;
import com.welrinix.vanthinkstudent.bean.paper.PaperResultBean;
import com.welrinix.vanthinkstudent.cache.HomeworkCache;
import com.welrinix.vanthinkstudent.data.PaperRepository;
import com.welrinix.vanthinkstudent.event.AnswerClickEvent;
import com.welrinix.vanthinkstudent.event.ExitEvent;
import com.welrinix.vanthinkstudent.event.PaperSubmittedEvent;
import com.welrinix.vanthinkstudent.event.ScrollLockEvent;
import com.welrinix.vanthinkstudent.library.manager.AnswerCardManager;
import com.welrinix.lib.core.widget.HackViewPager;
import com.welrinix.vanthinkstudent.rx.EventBus;
import com.welrinix.vanthinkstudent.rx.ResultObserver;
import com.welrinix.vanthinkstudent.audio.fragment.ExerciseFragment;
import com.welrinix.vanthinkstudent.ui.exercise.base.fragment.ExercisePresenter;
import com.welrinix.vanthinkstudent.ui.exercise.factory.ExerciseFragmentFactory;
import com.welrinix.vanthinkstudent.ui.paper.ranking.PaperRankingActivity;
import com.welrinix.vanthinkstudent.utils.DateUtils;
import com.welrinix.vanthinkstudent.widget.StatusLayout;
import com.welrinix.lib.core.widget.TimeView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Hosts the paper pages and also serves as AnswerCardHost, so the answer-card fragment reads the
 * paper items from here and sends commit clicks back here.
 */
public class PaperActivity extends ExerciseFragment implements BaseContract.View2, AnswerCardHost {
    /**
     * Robust hot-patch hook: each method first asks PatchProxy.isSupport whether a loaded patch
     * covers it, identified by the numeric method id, and if so runs the patch through
     * accessDispatch instead of the body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @BindView(R.id.status_layout)
    StatusLayout mStatus;
    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.countdown)
    TimeView mCountDown;
    @BindView(R.id.vp)
    HackViewPager mVp;
    @BindView(R.id.answercard)
    ImageView mIvAnswerCard;
    @BindView(R.id.pagersheet)
    LinearLayout mPagerSheet;
    @BindView(R.id.commit)
    ImageView mCommit;
    @BindView(R.id.time_container)
    FrameLayout mTimeContainer;

    /**
     * All exercises of all paper sections, flattened in section order; the pager index of an
     * exercise equals its position here, and the answer card sits at index size().
     */
    private List<BaseExerciseBean> exerciseList;
    /**
     * Maps each answer result to the pager index of the exercise that owns it, so an answer picked
     * on the card can be turned into a page jump.
     */
    private HashMap<IResult, Integer> resultIndexMap;
    /**
     * Holds the load, event, submit and auto-save subscriptions; clearing it stops all of them at
     * once.
     */
    private io.reactivex.disposables.CompositeDisposable disposables;

    /**
     * Each dialog is built the first time it is needed and then reused for every later show.
     */
    private com.afollestad.materialdialogs.MaterialDialog commitDialog;
    private com.afollestad.materialdialogs.MaterialDialog exitDialog;
    private com.afollestad.materialdialogs.MaterialDialog timeUpDialog;
    private com.afollestad.materialdialogs.MaterialDialog submitErrorDialog;
    private FragmentStatePagerAdapter pagerAdapter;
    /**
     * Set once the countdown reaches zero; it decides whether a successful submit shows the
     * time-up dialog and whether cancelling a failed submit closes the screen.
     */
    private boolean timeUp = false;
    /**
     * True after the paper request fails, so back and home leave at once instead of asking to
     * confirm the exit.
     */
    private boolean loadFailed = false;
    /**
     * Mirrors the last ScrollLockEvent; the commit button is only enabled while this is true.
     */
    private boolean scrollEnabled = true;

    /**
     * Starts as an empty bean so the exit dialog's null check and the getters have an object
     * before loading ends; onPaperLoaded replaces it with the loaded paper.
     */
    private PaperExerciseBean paper = new PaperExerciseBean();
    /**
     * The answer sheets sent by submitPaper; rebuilt by commitPaper(true), while a retry with
     * commitPaper(false) sends the sheets built by the earlier attempt.
     */
    private List<ExamBean> examBeans;

    /**
     * These three are not assigned in this class and are used without null checks, so they must be
     * set before onCreate runs.
     */
    PaperRepository repository;
    HomeworkCache homeworkCache;
    EventBus eventBus;

    /**
     * Opens the paper screen for one paper; the id travels as the "paperId" extra that loadPaper
     * reads back.
     */
    public static void start(Context context, int paperId) {
        if (PatchProxy.isSupport(new Object[]{context, new Integer(paperId)}, null, changeQuickRedirect, true, 4882, new Class[]{Context.class, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context, new Integer(paperId)}, null, changeQuickRedirect, true, 4882, new Class[]{Context.class, Integer.TYPE}, Void.TYPE);
        } else {
            Intent intent = new Intent(context, PaperActivity.class);
            intent.putExtra("paperId", paperId);
            context.startActivity(intent);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (PatchProxy.isSupport(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 4883, new Class[]{Bundle.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 4883, new Class[]{Bundle.class}, Void.TYPE);
            return;
        }
        // Must happen before super.onCreate, because the saved fragment state is restored there;
        // with it gone, the pages come only from the adapter built after loading.
        if (savedInstanceState != null) {
            // Drop saved fragment state so the pages are rebuilt from freshly loaded data
            savedInstanceState.remove("android:support:fragments");
        }
        // mStatus is used right after this call, so the views must already be bound when
        // super.onCreate returns.
        super.onCreate(savedInstanceState);
        // Created before loadPaper because the load subscription adds itself to this container.
        this.disposables = new io.reactivex.disposables.CompositeDisposable();
        this.mStatus.setOnRetryClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View view) {
                if (PatchProxy.isSupport(new Object[]{view}, this, changeQuickRedirect, false, 4870, new Class[]{View.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{view}, this, changeQuickRedirect, false, 4870, new Class[]{View.class}, Void.TYPE);
                } else {
                    // Retry runs the whole load again, including initData, initTimer and
                    // initPager.
                    PaperActivity.this.loadPaper();
                }
            }
        });
        loadPaper();
    }

    /**
     * Requests the paper by id and builds the screen when it arrives; a missing extra makes the id
     * 0.
     */
    private void loadPaper() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4884, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 4884, new Class[0], Void.TYPE);
        } else {
            this.repository.getPaper(getIntent().getIntExtra("paperId", 0)).subscribe(new ResultObserver(this) {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onNext(Object obj) {
                    onPaperLoaded((PaperExerciseBean) obj);
                }

                @Override
                public void onSubscribe(io.reactivex.disposables.Disposable d) {
                    if (PatchProxy.isSupport(new Object[]{d}, this, changeQuickRedirect, false, 4871, new Class[]{io.reactivex.disposables.Disposable.class}, Void.TYPE)) {
                        PatchProxy.accessDispatch(new Object[]{d}, this, changeQuickRedirect, false, 4871, new Class[]{io.reactivex.disposables.Disposable.class}, Void.TYPE);
                        return;
                    }
                    // Keeping the load subscription here lets onDestroy cancel a request that is
                    // still running.
                    PaperActivity.this.disposables.add(d);
                    PaperActivity.this.showLoading();
                }

                public void onPaperLoaded(PaperExerciseBean paperBean) {
                    if (PatchProxy.isSupport(new Object[]{paperBean}, this, changeQuickRedirect, false, 4872, new Class[]{PaperExerciseBean.class}, Void.TYPE)) {
                        PatchProxy.accessDispatch(new Object[]{paperBean}, this, changeQuickRedirect, false, 4872, new Class[]{PaperExerciseBean.class}, Void.TYPE);
                    } else if (paperBean.exercises == null || paperBean.exercises.size() == 0) {
                        PaperActivity.this.showEmpty("");
                    } else {
                        // The order matters: initData fills exerciseList and resultIndexMap, which
                        // the pager's page count and the timer's commit check read, and auto-save
                        // only starts once the paper is set.
                        PaperActivity.this.loadFailed = false;
                        PaperActivity.this.paper = paperBean;
                        PaperActivity.this.initData();
                        PaperActivity.this.initTimer();
                        PaperActivity.this.initPager();
                        PaperActivity.this.startAutoSave();
                        PaperActivity.this.showContent();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    if (PatchProxy.isSupport(new Object[]{e}, this, changeQuickRedirect, false, 4873, new Class[]{Throwable.class}, Void.TYPE)) {
                        PatchProxy.accessDispatch(new Object[]{e}, this, changeQuickRedirect, false, 4873, new Class[]{Throwable.class}, Void.TYPE);
                        return;
                    }
                    // The base observer handles the error display; loadFailed then lets back and
                    // home leave without the exit dialog.
                    super.onError(e);
                    PaperActivity.this.loadFailed = true;
                }
            });
        }
    }

    /**
     * Subscribes to the three bus events, flattens the sections into exerciseList, indexes every
     * result by page, and stamps the start time.
     */
    private void initData() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4885, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 4885, new Class[0], Void.TYPE);
            return;
        }
        this.eventBus.toObservable(ExitEvent.class).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new ResultObserver(this) {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onNext(Object obj) {
                onExitEvent((ExitEvent) obj);
            }

            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable d) {
                if (PatchProxy.isSupport(new Object[]{d}, this, changeQuickRedirect, false, 4874, new Class[]{io.reactivex.disposables.Disposable.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{d}, this, changeQuickRedirect, false, 4874, new Class[]{io.reactivex.disposables.Disposable.class}, Void.TYPE);
                } else {
                    PaperActivity.this.disposables.add(d);
                }
            }

            public void onExitEvent(ExitEvent event) {
                if (PatchProxy.isSupport(new Object[]{event}, this, changeQuickRedirect, false, 4875, new Class[]{ExitEvent.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{event}, this, changeQuickRedirect, false, 4875, new Class[]{ExitEvent.class}, Void.TYPE);
                } else if (event.user.isVip() && PaperActivity.this.pagerAdapter != null) {
                    PaperActivity.this.pagerAdapter.notifyDataSetChanged();
                }
            }
        });
        // A scroll lock freezes paging, the answer-card button and the commit button together, and
        // releasing it restores all three.
        this.disposables.add(this.eventBus.toObservable(ScrollLockEvent.class).subscribe(new io.reactivex.functions.Consumer<ScrollLockEvent>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void accept(ScrollLockEvent event) {
                if (PatchProxy.isSupport(new Object[]{event}, this, changeQuickRedirect, false, 4876, new Class[]{ScrollLockEvent.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{event}, this, changeQuickRedirect, false, 4876, new Class[]{ScrollLockEvent.class}, Void.TYPE);
                    return;
                }
                PaperActivity.this.mVp.setEnableScolled(event.enabled);
                PaperActivity.this.mIvAnswerCard.setEnabled(event.enabled);
                PaperActivity.this.scrollEnabled = event.enabled;
                PaperActivity.this.updateCommitButton();
            }
        }));
        this.disposables.add(this.eventBus.toObservable(AnswerClickEvent.class).subscribe(new io.reactivex.functions.Consumer<AnswerClickEvent>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void accept(AnswerClickEvent event) throws Exception {
                if (PatchProxy.isSupport(new Object[]{event}, this, changeQuickRedirect, false, 4877, new Class[]{AnswerClickEvent.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{event}, this, changeQuickRedirect, false, 4877, new Class[]{AnswerClickEvent.class}, Void.TYPE);
                    return;
                }
                // The jump happens before the sheet closes, so the matching page is already
                // showing when the card slides away.
                PaperActivity.this.focusResult(event.result);
                PaperActivity.this.hideAnswerCard();
            }
        }));
        // Section order, then exercise order inside each section, gives the page order; for
        // example sections with 3 and 2 exercises give pages 0 to 4, and the answer card goes on
        // page 5.
        this.exerciseList = new ArrayList<>();
        Iterator<PaperExerciseBean.PaperItemBean> it = this.paper.exercises.iterator();
        while (it.hasNext()) {
            for (BaseExerciseBean bean : it.next().exercises) {
                this.exerciseList.add(bean);
            }
        }
        // An exercise with several results maps each of them to its own index; any other exercise
        // must itself be an IResult, otherwise the cast throws. When an equal result is put twice,
        // the later index replaces the earlier one.
        this.resultIndexMap = new HashMap<>();
        for (int i = 0; i < this.exerciseList.size(); i++) {
            if (this.exerciseList.get(i) instanceof IResults) {
                for (IResult result : ((IResults) this.exerciseList.get(i)).provideResults()) {
                    this.resultIndexMap.put(result, i);
                }
            } else {
                this.resultIndexMap.put((IResult) this.exerciseList.get(i), i);
            }
        }
        // A nonzero startTime that came with the loaded paper is kept, so a resumed paper reports
        // its first start rather than the moment of reloading.
        if (this.paper.startTime == 0L) {
            this.paper.startTime = System.currentTimeMillis();
        }
    }

    /**
     * Shows the timer, commit and answer-card controls and starts the countdown from the time that
     * is left.
     */
    private void initTimer() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4886, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 4886, new Class[0], Void.TYPE);
            return;
        }
        this.mTimeContainer.setVisibility(View.VISIBLE);
        this.mCommit.setVisibility(View.VISIBLE);
        this.mIvAnswerCard.setVisibility(View.VISIBLE);
        // Remaining time is the total time converted to seconds minus the seconds already spent;
        // for example, if the conversion gives 3600 and spendTime is 300, the countdown starts at
        // 3300.
        this.mCountDown.setTimeWithMode(DateUtils.minutesToSeconds(this.paper.totalTime) - this.paper.spendTime, 1);
        this.mCountDown.setonTimeChangeListener(new TimeView.OnTimeChangeListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onTimeChanged(long time) {
                if (PatchProxy.isSupport(new Object[]{new Long(time)}, this, changeQuickRedirect, false, 4878, new Class[]{Long.TYPE}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{new Long(time)}, this, changeQuickRedirect, false, 4878, new Class[]{Long.TYPE}, Void.TYPE);
                    return;
                }
                if (time == 0L) {
                    // Time is over: stop background work and hand the paper in automatically
                    PaperActivity.this.timeUp = true;
                    // The clear has to come before commitPaper: the submit subscription adds
                    // itself to the same container afterwards, so clearing first stops the
                    // auto-save and event subscriptions without cancelling the submission.
                    PaperActivity.this.disposables.clear();
                    PaperActivity.this.commitPaper(true);
                }
                // spendTime grows by one on every callback, including the zero tick, and this is
                // what isTimeUp and the submitted duration are measured from.
                PaperActivity.this.paper.spendTime++;
                PaperActivity.this.updateCommitButton();
            }
        });
        this.mCountDown.start();
    }

    /**
     * Builds the pager with one fragment per exercise and the answer card last; it reads
     * exerciseList, so initData must run first.
     */
    private void initPager() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4887, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 4887, new Class[0], Void.TYPE);
            return;
        }
        // Sets the commit button's initial state before the first tick, so a resumed paper that
        // already passed its minimum time can be committed at once.
        updateCommitButton();
        // Together with the state dropped in onCreate, this keeps the pager from restoring old
        // pages over the freshly loaded ones.
        this.mVp.setSaveEnabled(false);
        this.mVp.setEnableScolled(true);
        this.mVp.removeGutter();
        this.mVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                if (PatchProxy.isSupport(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 4879, new Class[]{Integer.TYPE}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 4879, new Class[]{Integer.TYPE}, Void.TYPE);
                } else {
                    // The answer-card button is disabled on the answer-card page itself, which is
                    // at index exerciseList.size(); setAnswerCardEnabled also keeps it disabled
                    // while the sheet is open.
                    PaperActivity.this.setAnswerCardEnabled(position != PaperActivity.this.exerciseList.size());
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        this.pagerAdapter = new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            public static ChangeQuickRedirect changeQuickRedirect;

            // Recreate every page when the data set changes
            @Override
            public int getItemPosition(@NonNull Object object) {
                // -2 is PagerAdapter.POSITION_NONE, which tells the pager that no existing page
                // keeps its place.
                return -2;
            }

            // One page per exercise plus the answer card as the last page
            @Override
            public int getCount() {
                if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4881, new Class[0], Integer.TYPE)) {
                    return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 4881, new Class[0], Integer.TYPE)).intValue();
                }
                return PaperActivity.this.exerciseList.size() + 1;
            }

            @Override
            public Fragment getItem(int position) {
                if (PatchProxy.isSupport(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 4880, new Class[]{Integer.TYPE}, Fragment.class)) {
                    return (Fragment) PatchProxy.accessDispatch(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 4880, new Class[]{Integer.TYPE}, Fragment.class);
                } else if (position == getCount() - 1) {
                    return PaperAnswerCardFragment.newInstance();
                } else {
                    return ExerciseFragmentFactory.getInstance().createFragment(PaperActivity.this, PaperActivity.this.exerciseList.get(position).gameInfo, position);
                }
            }
        };
        this.mVp.setAdapter(this.pagerAdapter);
    }

    /**
     * The view id picks the action: commit opens the confirm dialog, and the answer-card buttons
     * slide the sheet open or closed.
     */
    @OnClick
    public void onClick(View view) {
        if (PatchProxy.isSupport(new Object[]{view}, this, changeQuickRedirect, false, 4888, new Class[]{View.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{view}, this, changeQuickRedirect, false, 4888, new Class[]{View.class}, Void.TYPE);
        } else if (view.getId() == R.id.commit) {
            showConfirmDialog();
        } else if (view.getId() == R.id.answercard) {
            // The manager animates mPagerSheet and reports the start and end of the animation
            // through answerCardListener, which swaps in the card fragment and toggles the button.
            AnswerCardManager.getInstance().show(this.mPagerSheet, this.answerCardListener);
        } else if (view.getId() == R.id.answerclose) {
            hideAnswerCard();
        }
    }

    /**
     * Also called after an answer is picked on the card, so the sheet closes once the page has
     * been switched.
     */
    public void hideAnswerCard() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4889, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 4889, new Class[0], Void.TYPE);
        } else {
            AnswerCardManager.getInstance().hide(this.mPagerSheet, this.answerCardListener);
        }
    }

    /**
     * Each time the sheet opens, a fresh answer-card fragment is placed in it so the card shows
     * the current answers, and the card button stays disabled until the closing animation ends.
     */
    private final AnswerCardManager.AnswerCardListener answerCardListener = new AnswerCardManager.AnswerCardListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onAnimationStart(boolean showViewToHide) {
            if (PatchProxy.isSupport(new Object[]{new Byte(showViewToHide ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 4858, new Class[]{Boolean.TYPE}, Void.TYPE)) {
                PatchProxy.accessDispatch(new Object[]{new Byte(showViewToHide ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 4858, new Class[]{Boolean.TYPE}, Void.TYPE);
            } else if (showViewToHide) {
                // The replace happens when the opening animation starts, so the card is in place
                // while the sheet slides in.
                PaperActivity.this.getSupportFragmentManager().beginTransaction().replace(R.id.answer, PaperAnswerCardFragment.newInstance(), "answer_card").commit();
                PaperActivity.this.mPagerSheet.setVisibility(View.VISIBLE);
                PaperActivity.this.setAnswerCardEnabled(false);
            }
        }

        @Override
        public void onAnimationEnd(Animator animator, boolean showViewToHide) {
            if (PatchProxy.isSupport(new Object[]{animator, new Byte(showViewToHide ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 4859, new Class[]{Animator.class, Boolean.TYPE}, Void.TYPE)) {
                PatchProxy.accessDispatch(new Object[]{animator, new Byte(showViewToHide ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 4859, new Class[]{Animator.class, Boolean.TYPE}, Void.TYPE);
            } else if (!showViewToHide) {
                // The sheet has to be GONE before setAnswerCardEnabled(true) runs, because that
                // method only enables the button while the sheet is GONE.
                PaperActivity.this.mPagerSheet.setVisibility(View.GONE);
                PaperActivity.this.setAnswerCardEnabled(true);
            }
        }
    };

    @Override
    public void onDestroy() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4890, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 4890, new Class[0], Void.TYPE);
            return;
        }
        // Stopping the countdown first means no late tick can start an automatic submit while the
        // screen is being torn down.
        this.mCountDown.stop();
        this.disposables.clear();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4891, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 4891, new Class[0], Void.TYPE);
        } else if (this.loadFailed) {
            super.onBackPressed();
        } else {
            showExitDialog();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (PatchProxy.isSupport(new Object[]{item}, this, changeQuickRedirect, false, 4892, new Class[]{MenuItem.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{item}, this, changeQuickRedirect, false, 4892, new Class[]{MenuItem.class}, Boolean.TYPE)).booleanValue();
        } else if (this.loadFailed) {
            return super.onOptionsItemSelected(item);
        } else {
            // Only the toolbar home button is intercepted, and it goes through the same exit
            // dialog as back.
            if (item.getItemId() != android.R.id.home) {
                return super.onOptionsItemSelected(item);
            }
            showExitDialog();
            return true;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_paper;
    }

    /**
     * Groups results into one ExamBean per paper section by matching each exercise's parent id to
     * the section's testbank id; every section gets a bean, even one whose sheet list stays empty.
     */
    private void buildExamBeans() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4893, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 4893, new Class[0], Void.TYPE);
            return;
        }
        this.examBeans = new ArrayList<>();
        for (PaperExerciseBean.PaperItemBean paperItemBean : this.paper.exercises) {
            ExamBean examBean = new ExamBean();
            examBean.id = paperItemBean.testbank.id;
            examBean.sheetList = new ArrayList<>();
            for (BaseExerciseBean baseExerciseBean : this.exerciseList) {
                // TextUtils.equals treats two nulls as equal, so an exercise without a parent id
                // is grouped with a section that has a null id.
                if (TextUtils.equals(paperItemBean.testbank.id, baseExerciseBean.provideParentId())) {
                    if (baseExerciseBean instanceof IResults) {
                        for (IResult result : ((IResults) baseExerciseBean).provideResults()) {
                            examBean.sheetList.add(toResultBean(result));
                        }
                    } else if (baseExerciseBean instanceof IResult) {
                        examBean.sheetList.add(toResultBean((IResult) baseExerciseBean));
                    }
                }
            }
            this.examBeans.add(examBean);
        }
    }

    /**
     * Posts start time, end time, elapsed time and the answer sheets as JSON, then handles success
     * or failure; examBeans must already be built.
     */
    private void submitPaper() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4894, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 4894, new Class[0], Void.TYPE);
            return;
        }
        showProgressDialog("正在提交...");
        // The elapsed time is spendTime in seconds times 1000, so for example 3725 seconds is
        // passed as 3,725,000 milliseconds for formatting as hours, minutes and seconds.
        this.repository.submitPaper(this.paper.id, this.paper.isTranscript, DateUtils.formatDateTime(this.paper.startTime), DateUtils.formatDateTime(System.currentTimeMillis()), DateUtils.format(this.paper.spendTime * 1000, "HH:mm:ss"), new Gson().toJson(this.examBeans)).doFinally(new io.reactivex.functions.Action() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void run() {
                if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4863, new Class[0], Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 4863, new Class[0], Void.TYPE);
                } else {
                    // doFinally closes the progress dialog on both success and error, so a failed
                    // submit does not leave it showing behind the error dialog.
                    PaperActivity.this.dismissProgress();
                }
            }
        }).subscribe(new ResultObserver<Object>(this) {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable d) {
                if (PatchProxy.isSupport(new Object[]{d}, this, changeQuickRedirect, false, 4860, new Class[]{io.reactivex.disposables.Disposable.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{d}, this, changeQuickRedirect, false, 4860, new Class[]{io.reactivex.disposables.Disposable.class}, Void.TYPE);
                    return;
                }
                PaperActivity.this.disposables.add(d);
            }

            @Override
            public void onNext(Object o) {
                if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 4861, new Class[]{Object.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 4861, new Class[]{Object.class}, Void.TYPE);
                    return;
                }
                PaperActivity.this.dismissProgress();
                // The cached copy is removed after the auto-save has been stopped here, so a late
                // save cannot write the submitted paper back.
                PaperActivity.this.disposables.clear();
                PaperActivity.this.homeworkCache.removePaper(PaperActivity.this.paper.id);
                // After an automatic submit, the time-up dialog explains what happened before
                // leading to the ranking; a manual submit goes there straight away with a toast.
                if (PaperActivity.this.timeUp) {
                    PaperActivity.this.showTimeUpDialog();
                } else {
                    PaperActivity.this.showToast("提交成功");
                    PaperActivity.this.openRanking();
                }
                // The bus event lets other screens know that this paper has been handed in.
                PaperActivity.this.eventBus.post(new PaperSubmittedEvent());
            }

            @Override
            public void onError(Throwable e) {
                if (PatchProxy.isSupport(new Object[]{e}, this, changeQuickRedirect, false, 4862, new Class[]{Throwable.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{e}, this, changeQuickRedirect, false, 4862, new Class[]{Throwable.class}, Void.TYPE);
                } else {
                    // The server message goes into the error dialog title, and the dialog offers a
                    // retry.
                    PaperActivity.this.showSubmitError(e.getMessage());
                }
            }
        });
    }

    // Saves the paper progress to the local cache every 10 seconds
    private void startAutoSave() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4895, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 4895, new Class[0], Void.TYPE);
        } else {
            // The first save happens 10 seconds after loading and then every 10 seconds; saves run
            // on the io scheduler so cache writes stay off the main thread.
            this.disposables.add(io.reactivex.Observable.interval(10L, 10L, TimeUnit.SECONDS).observeOn(io.reactivex.schedulers.Schedulers.io()).subscribe(new io.reactivex.functions.Consumer<Long>() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void accept(Long aLong) {
                    if (PatchProxy.isSupport(new Object[]{aLong}, this, changeQuickRedirect, false, 4864, new Class[]{Long.class}, Void.TYPE)) {
                        PatchProxy.accessDispatch(new Object[]{aLong}, this, changeQuickRedirect, false, 4864, new Class[]{Long.class}, Void.TYPE);
                    } else {
                        PaperActivity.this.homeworkCache.savePaper(PaperActivity.this.paper);
                    }
                }
            }));
        }
    }

    /**
     * Copies one result into the submitted form: id, own answer, right answer, question text and a
     * wrong flag.
     */
    private PaperResultBean toResultBean(IResult result) {
        if (PatchProxy.isSupport(new Object[]{result}, this, changeQuickRedirect, false, 4896, new Class[]{IResult.class}, PaperResultBean.class)) {
            return (PaperResultBean) PatchProxy.accessDispatch(new Object[]{result}, this, changeQuickRedirect, false, 4896, new Class[]{IResult.class}, PaperResultBean.class);
        }
        PaperResultBean resultBean = new PaperResultBean();
        resultBean.id = result.provideId();
        resultBean.custom = result.provideMyAnswer();
        resultBean.right = result.provideRightAnswer();
        // An empty question falls back to the right answer, so the question field is filled as
        // long as a right answer exists.
        resultBean.question = TextUtils.isEmpty(result.provideQuestion()) ? resultBean.right : result.provideQuestion();
        int i = 0;
        if (!result.isRight()) {
            i = 1;
        }
        // isWrong is 1 for a wrong answer and 0 for a right one, the inverse of isRight.
        resultBean.isWrong = i;
        return resultBean;
    }

    @Override
    @NonNull
    public BaseExerciseBean getExercise(int position) {
        if (PatchProxy.isSupport(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 4897, new Class[]{Integer.TYPE}, BaseExerciseBean.class)) {
            return (BaseExerciseBean) PatchProxy.accessDispatch(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 4897, new Class[]{Integer.TYPE}, BaseExerciseBean.class);
        }
        return this.exerciseList.get(position);
    }

    @Override
    public void removeOnExerciseListener(@NonNull ExercisePresenter fragment) {
    }

    /**
     * Runs when an exercise page reports to the host; depending on the game id it commits the page
     * and may move the pager to the next page.
     */
    @Override
    public void addOnExerciseListener(@NonNull ExercisePresenter fragment) {
        if (PatchProxy.isSupport(new Object[]{fragment}, this, changeQuickRedirect, false, 4898, new Class[]{ExercisePresenter.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{fragment}, this, changeQuickRedirect, false, 4898, new Class[]{ExercisePresenter.class}, Void.TYPE);
            return;
        }
        int gameId = this.exerciseList.get(fragment.provideIndex()).gameInfo.id;
        // Game type 1 commits its own page here if the page has not been committed yet.
        if (gameId == 1 && !fragment.isCommited()) {
            fragment.commit();
        }
        // These game types stay on the current page after answering
        if (gameId != 1 && gameId != 4 && gameId != 9 && gameId != 8 && gameId != 2 && gameId != 12) {
            // Every other game type moves forward one page, for example from page 5 to page 6;
            // from the last exercise this lands on the answer card.
            this.mVp.setCurrentItem(this.mVp.getCurrentItem() + 1);
        }
    }

    public void setAnswerCardEnabled(boolean enabled) {
        if (PatchProxy.isSupport(new Object[]{new Byte(enabled ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 4899, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Byte(enabled ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 4899, new Class[]{Boolean.TYPE}, Void.TYPE);
        } else {
            // 8 is View.GONE, so the button can only be enabled while the sheet is closed; a true
            // argument while the sheet is open still leaves it disabled.
            this.mIvAnswerCard.setEnabled(enabled && this.mPagerSheet.getVisibility() == 8);
        }
    }

    public void updateCommitButton() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4900, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 4900, new Class[0], Void.TYPE);
        } else {
            // Both conditions must hold: paging is not locked and the minimum answering time has
            // been reached.
            this.mCommit.setEnabled(this.scrollEnabled && isTimeUp());
        }
    }

    /**
     * Jumps straight to the page that owns the result and, if that page can locate single results,
     * scrolls it to this one.
     */
    private void focusResult(IResult result) {
        if (PatchProxy.isSupport(new Object[]{result}, this, changeQuickRedirect, false, 4901, new Class[]{IResult.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{result}, this, changeQuickRedirect, false, 4901, new Class[]{IResult.class}, Void.TYPE);
            return;
        }
        // The result must come from this paper; an unknown result has no entry, and unboxing the
        // missing value throws.
        int index = this.resultIndexMap.get(result).intValue();
        this.mVp.setCurrentItem(index, false);
        // Asking the adapter for the item at the index hands back the fragment for that page, so
        // the locate call goes to the page that was just selected.
        Object pager = this.mVp.getAdapter().instantiateItem(this.mVp, index);
        if (pager instanceof ResultLocatable) {
            ((ResultLocatable) pager).locateResult(result.provideId());
        }
    }

    @Override
    public List<PaperExerciseBean.PaperItemBean> getPaperItems() {
        return this.paper.exercises;
    }

    /**
     * Called from the answer-card page; it offers the confirm dialog only after the minimum time,
     * otherwise the toast names the limit in minutes.
     */
    @Override
    public void onCommitClick() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4902, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 4902, new Class[0], Void.TYPE);
        } else if (isTimeUp()) {
            showConfirmDialog();
        } else {
            showToast("答题" + this.paper.limitTime + "分钟之后才能交卷");
        }
    }

    /**
     * Both automatic and confirmed submits pass true and rebuild the sheets from the current
     * answers, while a retry after an error passes false and resends the sheets of the failed
     * attempt.
     */
    private void commitPaper(boolean isTimerOut) {
        if (PatchProxy.isSupport(new Object[]{new Byte(isTimerOut ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 4903, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Byte(isTimerOut ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 4903, new Class[]{Boolean.TYPE}, Void.TYPE);
            return;
        }
        if (isTimerOut) {
            buildExamBeans();
        }
        submitPaper();
    }

    /**
     * The ranking screen gets the paper id and its AB-mode flag, and this screen closes, so back
     * does not return to the finished paper.
     */
    private void openRanking() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4904, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 4904, new Class[0], Void.TYPE);
            return;
        }
        PaperRankingActivity.start(this, this.paper.id, this.paper.isAbMode);
        finish();
    }

    /**
     * Despite the name this checks the minimum answering time, not the end of the countdown: if
     * the converted limit is 1800, spendTime 1799 gives false and 1800 gives true.
     */
    private boolean isTimeUp() {
        return PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4905, new Class[0], Boolean.TYPE) ? ((Boolean) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 4905, new Class[0], Boolean.TYPE)).booleanValue() : this.paper.spendTime >= DateUtils.minutesToSeconds(this.paper.limitTime);
    }

    /**
     * Closes the submit-error, exit and confirm dialogs so at most one of them is on screen; the
     * time-up dialog is not in this list.
     */
    private void dismissDialogs() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4906, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 4906, new Class[0], Void.TYPE);
            return;
        }
        if (this.submitErrorDialog != null && this.submitErrorDialog.isShowing()) {
            this.submitErrorDialog.dismiss();
        }
        if (this.exitDialog != null && this.exitDialog.isShowing()) {
            this.exitDialog.dismiss();
        }
        if (this.commitDialog != null && this.commitDialog.isShowing()) {
            this.commitDialog.dismiss();
        }
    }

    /**
     * The exit dialog cannot be cancelled by touching outside it, so only its two buttons close
     * it.
     */
    private void showExitDialog() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4907, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 4907, new Class[0], Void.TYPE);
            return;
        }
        if (this.exitDialog == null) {
            this.exitDialog = new com.afollestad.materialdialogs.MaterialDialog.Builder(this).title("提示").content("未完成的试卷将不会保存，确定要退出吗？").cancelable(false).negativeText("取消").positiveText("确认").onPositive(new com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(@NonNull com.afollestad.materialdialogs.MaterialDialog dialog, @NonNull com.afollestad.materialdialogs.DialogAction which) {
                    if (PatchProxy.isSupport(new Object[]{dialog, which}, this, changeQuickRedirect, false, 4865, new Class[]{com.afollestad.materialdialogs.MaterialDialog.class, com.afollestad.materialdialogs.DialogAction.class}, Void.TYPE)) {
                        PatchProxy.accessDispatch(new Object[]{dialog, which}, this, changeQuickRedirect, false, 4865, new Class[]{com.afollestad.materialdialogs.MaterialDialog.class, com.afollestad.materialdialogs.DialogAction.class}, Void.TYPE);
                        return;
                    }
                    // Confirming the exit removes the cached progress before closing, so the next
                    // open of this paper does not resume from it.
                    if (PaperActivity.this.paper != null) {
                        PaperActivity.this.homeworkCache.removePaper(PaperActivity.this.paper.id);
                    }
                    PaperActivity.this.finish();
                }
            }).build();
        }
        dismissDialogs();
        this.exitDialog.show();
    }

    /**
     * Shown after an automatic submit succeeds; its only button leads to the ranking screen.
     */
    private void showTimeUpDialog() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4908, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 4908, new Class[0], Void.TYPE);
            return;
        }
        if (this.timeUpDialog == null) {
            this.timeUpDialog = new com.afollestad.materialdialogs.MaterialDialog.Builder(this).title("答题结束").content("时间到，已自动交卷，去看看成绩吧").cancelable(false).positiveText("确认").onPositive(new com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(@NonNull com.afollestad.materialdialogs.MaterialDialog dialog, @NonNull com.afollestad.materialdialogs.DialogAction which) {
                    if (PatchProxy.isSupport(new Object[]{dialog, which}, this, changeQuickRedirect, false, 4866, new Class[]{com.afollestad.materialdialogs.MaterialDialog.class, com.afollestad.materialdialogs.DialogAction.class}, Void.TYPE)) {
                        PatchProxy.accessDispatch(new Object[]{dialog, which}, this, changeQuickRedirect, false, 4866, new Class[]{com.afollestad.materialdialogs.MaterialDialog.class, com.afollestad.materialdialogs.DialogAction.class}, Void.TYPE);
                    } else {
                        PaperActivity.this.openRanking();
                    }
                }
            }).build();
        }
        dismissDialogs();
        this.timeUpDialog.show();
    }

    /**
     * The dialog is built once, so the title is set again on every call to show the latest error
     * message.
     */
    private void showSubmitError(String msg) {
        if (PatchProxy.isSupport(new Object[]{msg}, this, changeQuickRedirect, false, 4909, new Class[]{String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{msg}, this, changeQuickRedirect, false, 4909, new Class[]{String.class}, Void.TYPE);
            return;
        }
        if (this.submitErrorDialog == null) {
            this.submitErrorDialog = new com.afollestad.materialdialogs.MaterialDialog.Builder(this).title("提交失败:" + msg).content("是否重新提交").cancelable(false).negativeText("取消").positiveText("重试").onNegative(new com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(@NonNull com.afollestad.materialdialogs.MaterialDialog dialog, @NonNull com.afollestad.materialdialogs.DialogAction which) {
                    if (PatchProxy.isSupport(new Object[]{dialog, which}, this, changeQuickRedirect, false, 4868, new Class[]{com.afollestad.materialdialogs.MaterialDialog.class, com.afollestad.materialdialogs.DialogAction.class}, Void.TYPE)) {
                        PatchProxy.accessDispatch(new Object[]{dialog, which}, this, changeQuickRedirect, false, 4868, new Class[]{com.afollestad.materialdialogs.MaterialDialog.class, com.afollestad.materialdialogs.DialogAction.class}, Void.TYPE);
                    } else if (PaperActivity.this.timeUp) {
                        PaperActivity.this.finish();
                    }
                }
            }).onPositive(new com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(@NonNull com.afollestad.materialdialogs.MaterialDialog dialog, @NonNull com.afollestad.materialdialogs.DialogAction which) {
                    if (PatchProxy.isSupport(new Object[]{dialog, which}, this, changeQuickRedirect, false, 4867, new Class[]{com.afollestad.materialdialogs.MaterialDialog.class, com.afollestad.materialdialogs.DialogAction.class}, Void.TYPE)) {
                        PatchProxy.accessDispatch(new Object[]{dialog, which}, this, changeQuickRedirect, false, 4867, new Class[]{com.afollestad.materialdialogs.MaterialDialog.class, com.afollestad.materialdialogs.DialogAction.class}, Void.TYPE);
                    } else {
                        // The retry passes false, so it resends the current examBeans without
                        // rebuilding them.
                        PaperActivity.this.commitPaper(false);
                    }
                }
            }).build();
        }
        this.submitErrorDialog.setTitle("提交失败:" + msg);
        dismissDialogs();
        this.submitErrorDialog.show();
    }

    /**
     * The confirm button calls commitPaper(true), so the sheets are built from the answers as they
     * stand at that moment.
     */
    private void showConfirmDialog() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4910, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 4910, new Class[0], Void.TYPE);
            return;
        }
        if (this.commitDialog == null) {
            this.commitDialog = new com.afollestad.materialdialogs.MaterialDialog.Builder(this).title("确认交卷").content("仔细检查一遍吧，确认是否交卷").cancelable(false).negativeText("取消").positiveText("交卷").onPositive(new com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(@NonNull com.afollestad.materialdialogs.MaterialDialog dialog, @NonNull com.afollestad.materialdialogs.DialogAction which) {
                    if (PatchProxy.isSupport(new Object[]{dialog, which}, this, changeQuickRedirect, false, 4869, new Class[]{com.afollestad.materialdialogs.MaterialDialog.class, com.afollestad.materialdialogs.DialogAction.class}, Void.TYPE)) {
                        PatchProxy.accessDispatch(new Object[]{dialog, which}, this, changeQuickRedirect, false, 4869, new Class[]{com.afollestad.materialdialogs.MaterialDialog.class, com.afollestad.materialdialogs.DialogAction.class}, Void.TYPE);
                    } else {
                        PaperActivity.this.commitPaper(true);
                    }
                }
            }).build();
        }
        dismissDialogs();
        this.commitDialog.show();
    }
}
