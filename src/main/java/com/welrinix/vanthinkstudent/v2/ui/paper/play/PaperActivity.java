/*
 * Runs one timed paper. onCreate injects the presenter and asks it to load the paper named by the
 * "paper_id" extra. The presenter then drives this screen through showPaper, startCountDown,
 * setCommitState, the dialogs and openRanking. Each question page is a fragment in a pager whose
 * last page is the answer sheet, and a second copy of the sheet slides up in a separate panel.
 * Question fragments reach the presenter through the public methods getTestBean, getTestBeans,
 * saveAnswer, resumeTimer and hideAnswerCard. Leaving is guarded by the finished flag: until it is
 * set, back and home ask for confirmation first.
 */
package com.welrinix.vanthinkstudent.v2.ui.paper.play;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.library.widgets.HackViewPager;
import com.welrinix.vanthinkstudent.v2.base.BaseActivity;
import com.welrinix.vanthinkstudent.v2.bean.paper.PaperTestBean;
import com.welrinix.vanthinkstudent.v2.listener.SimplePageChangeListener;
import com.welrinix.vanthinkstudent.v2.ui.paper.question.BasePaperFragment;
import com.welrinix.vanthinkstudent.v2.ui.paper.question.PaperCallback;
import com.welrinix.vanthinkstudent.v2.ui.paper.question.PaperContract;
import com.welrinix.vanthinkstudent.v2.ui.paper.question.PaperFragmentFactory;
import com.welrinix.vanthinkstudent.v2.ui.paper.ranking.PaperRankingActivity;
import com.welrinix.vanthinkstudent.v2.ui.paper.sheet.PaperSheetFragment;
import com.welrinix.vanthinkstudent.widget.CountDownView;

import java.util.List;
import javax.inject.Inject;

public class PaperActivity extends BaseActivity implements PaperCallback, PaperPlayContract.LoginView {

    @Inject
    FindPwdPresenter presenter;

    @BindView(R.id.vp)
    HackViewPager mVp;
    @BindView(R.id.countdown)
    CountDownView mCountDown;
    @BindView(R.id.commit)
    ImageView mCommit;
    @BindView(R.id.pagersheet)
    LinearLayout mPagerSheet;
    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.answercard)
    ImageView mIvAnswerCard;
    @BindView(R.id.time_container)
    FrameLayout mTimeContainer;

    /**
     * Each dialog is built on first use and reused after that.
     */
    private MaterialDialog submitDialog;
    private MaterialDialog exitDialog;
    private MaterialDialog retryDialog;
    private MaterialDialog finishDialog;

    /**
     * False while the panel animation runs, so card open and close taps are ignored until it ends.
     */
    private boolean sheetIdle = true;
    /**
     * Set only by showErrorState; after that, back and home act normally without the exit prompt.
     */
    private boolean finished = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_paper;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PaperComponentFactory.builder().appComponent(getAppComponent()).findPwdModule(new FindPwdModule(this)).build().inject(this);

        int paperId = getIntent().getIntExtra("paper_id", 0);
        // The second argument is true only on a fresh start and false when the activity is
        // recreated from saved state.
        presenter.load(paperId, savedInstanceState == null);
    }

    @Override
    public void onBackPressed() {
        if (finished) {
            super.onBackPressed();
        } else {
            showExitDialog();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (finished) {
            return super.onOptionsItemSelected(item);
        }

        // The toolbar home button is handled like back and gets the same exit prompt.
        if (item.getItemId() == android.R.id.home) {
            showExitDialog();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @OnClick({R.id.commit, R.id.answercard, R.id.answerclose})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.commit:
                showSubmitConfirm();
                break;
            case R.id.answercard:
                if (sheetIdle) {
                    // Each opening replaces whatever is in the answer container, including the
                    // sheet added by showPaper, with a new sheet tagged "answer_card". The panel
                    // is made visible before the animation, which starts it moved down and fully
                    // transparent.
                    getSupportFragmentManager().beginTransaction()
                            .replace(R.id.answer, PaperSheetFragment.newInstance(), "answer_card")
                            .commit();
                    mPagerSheet.setVisibility(View.VISIBLE);
                    animateSheet(mPagerSheet, true);
                }
                break;
            case R.id.answerclose:
                hideAnswerCard();
                break;
            default:
                break;
        }
    }

    public void hideAnswerCard() {
        if (sheetIdle) {
            // The panel only becomes GONE when the hide animation ends.
            animateSheet(mPagerSheet, false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mCountDown.stop();
        presenter.destroy();
    }

    @Override
    public void showErrorState() {
        super.showErrorState();
        finished = true;
        // Once the paper cannot be loaded, the timer, commit button and answer card icon are
        // hidden, and leaving needs no confirmation.
        mTimeContainer.setVisibility(View.INVISIBLE);
        mCommit.setVisibility(View.INVISIBLE);
        mIvAnswerCard.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showError(@NonNull String msg) {
        showSubmitError(msg);
    }

    @Override
    public void setScrollEnabled(boolean enabled) {
        mVp.setEnableScolled(enabled);
    }

    @Override
    public void setAnswerCardEnabled(boolean enabled) {
        mIvAnswerCard.setEnabled(enabled);
    }

    public void saveAnswer(String type, int score) {
        presenter.saveAnswer(type, score);
    }

    /**
     * Moves the panel vertically by half the display height while fading it over 300 ms. For
     * example, on a display 1920 px high, showing moves it from 960 to 0 with alpha from 0 to 1,
     * and hiding does the reverse.
     */
    private void animateSheet(final View target, final boolean show) {
        sheetIdle = false;
        int height = ((WindowManager) getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay().getHeight();
        ObjectAnimator animatorY =
                show ? ObjectAnimator.ofFloat(target, "translationY", height / 2, 0) :
                        ObjectAnimator.ofFloat(target, "translationY", 0, height / 2);
        ObjectAnimator animatorA =
                show ? ObjectAnimator.ofFloat(target, "alpha", 0.f, 1.f) :
                        ObjectAnimator.ofFloat(target, "alpha", 1.f, 0.f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(animatorY).with(animatorA);
        animatorSet.setDuration(300);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Only the end of the animation re-enables taps on the card buttons and, when
                // hiding, removes the panel from the layout.
                sheetIdle = true;
                if (!show) {
                    target.setVisibility(View.GONE);
                }
            }
        });
        animatorSet.start();
    }

    public PaperTestBean getTestBean(@NonNull String id) {
        return presenter.getTestBean(id);
    }

    public List<PaperTestBean> getTestBeans() {
        return presenter.getTestBeans();
    }

    @Override
    public void setCommitSelected(boolean selected) {
        setCommitState(false, selected);
    }

    public void resumeTimer() {
        presenter.resumeTimer();
    }

    /**
     * Covers the submit, exit and retry dialogs. Every show method calls it before showing its own
     * dialog.
     */
    private void dismissDialogs() {
        if (submitDialog != null && submitDialog.isShowing()) {
            submitDialog.dismiss();
        }
        if (exitDialog != null && exitDialog.isShowing()) {
            exitDialog.dismiss();
        }
        if (retryDialog != null && retryDialog.isShowing()) {
            retryDialog.dismiss();
        }
    }

    private void showExitDialog() {
        if (exitDialog == null) {
            // Not cancelable, so only the buttons close it. Only the positive button has a
            // callback, and it tells the presenter to quit.
            exitDialog = new MaterialDialog.Builder(this)
                    .title("提示")
                    .content(
                            "未完成的试卷将不会保存，确定要退出吗？"
                    )
                    .cancelable(false)
                    .negativeText("取消")
                    .positiveText("确认")
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog,
                                @NonNull DialogAction which) {
                            presenter.quit();
                        }
                    })
                    .build();
        }

        dismissDialogs();
        exitDialog.show();
    }

    @Override
    public void openRanking(int paperId) {
        Intent intent = new Intent(this,
                PaperRankingActivity.class);
        intent.putExtra("paper_id", paperId);
        startActivity(intent);
        // The paper screen finishes after starting the ranking, so back from the ranking does not
        // return to it.
        finish();
    }

    @Override
    public void showSubmitting(boolean submitting) {
        if (submitting) {
            showLoading("正在提交...");
        } else {
            hideLoading();
        }
    }

    @Override
    public void bindPresenter(PaperPlayContract.LoginPresenter presenter) {

    }

    @Override
    public void setCommitState(boolean commitable, boolean checked) {
        mCommit.setEnabled(commitable);
        mCommit.setSelected(checked);
    }

    @Override
    public void startCountDown(int time) {
        mCountDown.setTime(time);
        // The listener is set before start so the first tick is seen. Each tick tells the
        // presenter whether the commit button is currently selected, and the end of the countdown
        // tells it the time is up.
        mCountDown.setmOnTimeChangeListener(new CountDownView.OnTimeChangeListener() {
            @Override
            public void onTimeChange(int seconds) {
                presenter.onTimeTick(mCommit.isSelected());
            }

            @Override
            public void onTimeEnd() {
                presenter.onTimeUp();
            }
        });
        mCountDown.start();
    }

    @Override
    public void showPaper(final List<PaperTestBean> testBeans, boolean showSheet) {
        // This sheet is added to the answer container without a tag. The card button later
        // replaces it.
        if (showSheet) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.answer, PaperSheetFragment.newInstance())
                    .commit();
        }

        mVp.setEnableScolled(true);
        // A new listener is added on every showPaper call. On each page change it asks the
        // fragment at that position whether the pager may scroll and whether the answer card may
        // be used. instantiateItem returns the fragment already held for that position, and every
        // page, the last sheet page included, is cast to PaperContract.
        mVp.addOnPageChangeListener(new SimplePageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (null != mVp.getAdapter()) {
                    PaperContract fragment = (PaperContract) mVp.getAdapter()
                            .instantiateItem(mVp, position);
                    setScrollEnabled(fragment.isScrollEnabled());
                    setAnswerCardEnabled(fragment.isAnswerCardEnabled());
                }
            }
        });

        mVp.reset();

        // The page count is one more than the number of tests. For 5 tests, positions 0 to 4 are
        // question fragments built from the matching test, and position 5 is the answer sheet.
        FragmentStatePagerAdapter adapter = new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return position == getCount() - 1 ? PaperSheetFragment.newInstance()
                        : PaperFragmentFactory.create(testBeans.get(position));
            }

            @Override
            public int getCount() {
                return testBeans.size() + 1;
            }
        };
        mVp.setAdapter(adapter);
    }

    @Override
    public void jumpTo(int pagerIndex, int testIndex) {
        // The page jump happens without a scroll animation. The fragment at pagerIndex is then
        // cast to BasePaperFragment and asked to show the test at testIndex inside it.
        mVp.setCurrentItem(pagerIndex, false);
        BasePaperFragment fragment =
                (BasePaperFragment) mVp.getAdapter().instantiateItem(mVp,
                        pagerIndex);
        fragment.showTest(testIndex);
    }

    @Override
    public void showTimeUp() {
        if (finishDialog == null) {
            // Not cancelable and with a single button, so the only way out is the presenter's
            // showResult.
            finishDialog = new MaterialDialog.Builder(this)
                    .title("答题结束")
                    .content(
                            "时间到，已自动交卷，去看看成绩吧"
                    )
                    .cancelable(false)
                    .positiveText("确认")
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog,
                                @NonNull DialogAction which) {
                            presenter.showResult();
                        }
                    })
                    .build();
        }

        dismissDialogs();
        finishDialog.show();
    }

    public void showSubmitError(String msg) {
        if (retryDialog == null) {
            // Cancel tells the presenter to cancel the submit; retry calls submit with false,
            // while the confirm dialog calls it with true.
            retryDialog = new MaterialDialog.Builder(this)
                    .title("提交失败:" + msg)
                    .content("是否重新提交")
                    .cancelable(false)
                    .negativeText("取消")
                    .positiveText("重试")
                    .onNegative(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog,
                                @NonNull DialogAction which) {
                            presenter.cancelSubmit();
                        }
                    })
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog,
                                @NonNull DialogAction which) {
                            presenter.submit(false);
                        }
                    })
                    .build();
        }

        // The dialog is built once with the first message, so the title is set again here to show
        // the current one.
        retryDialog.setTitle("提交失败:" + msg);
        dismissDialogs();
        retryDialog.show();
    }

    @Override
    public void showSubmitConfirm() {
        if (submitDialog == null) {
            // Only the positive button has a callback: it submits with true. Cancel just closes
            // the dialog.
            submitDialog = new MaterialDialog.Builder(this)
                    .title("确认交卷")
                    .content("仔细检查一遍吧，确认是否交卷")
                    .cancelable(false)
                    .negativeText("取消")
                    .positiveText("交卷")
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog,
                                @NonNull DialogAction which) {
                            presenter.submit(true);
                        }
                    })
                    .build();
        }

        dismissDialogs();
        submitDialog.show();
    }
}
