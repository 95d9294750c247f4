/*
 * Drives a word-book study screen in which a WordBookPresenter decides what to show and this class
 * renders it as fragments inside a StatusLayout. The presenter is subscribed in onCreate and on
 * retry, and it calls back through showFlashcard, updateFlashcard, showExercise, setTitleText,
 * showError, showExitDialog, openHint and openReport. Back presses and the toolbar home button
 * both go to the presenter, which either finishes directly via finishWithoutConfirm or asks first
 * through the exit dialog. A side toggle button is shown only with flashcards and reports the
 * show-Chinese choice back to the presenter.
 */
package com.welrinix.vanthinkstudent.ui.wordbook.study;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.bean.exercise.base.BaseExerciseBean;
import com.welrinix.vanthinkstudent.bean.exercise.base.GameInfo;
import com.welrinix.vanthinkstudent.bean.exercise.game.FlashcardWordExerciseBean;
import com.welrinix.vanthinkstudent.cache.HomeworkCache;
import com.welrinix.vanthinkstudent.ui.exercise.factory.ExerciseFragmentFactory;
import com.welrinix.vanthinkstudent.ui.exercise.base.fragment.ExercisePresenter;
import com.welrinix.vanthinkstudent.ui.exercise.base.fragment.ExerciseView;
import com.welrinix.vanthinkstudent.audio.fragment.ExerciseFragment;
import com.welrinix.vanthinkstudent.ui.wordbook.hint.WordbookHintActivity;
import com.welrinix.vanthinkstudent.ui.wordbook.report.WordbookReportActivity;
import com.welrinix.vanthinkstudent.widget.StatusLayout;

/**
 * Acts as the presenter's view and as a page-change listener, and uses findViewById,
 * getSupportFragmentManager and finish directly on itself.
 */
public class WordBookActivity extends ExerciseFragment
        implements ViewPager.OnPageChangeListener, ExerciseView, RegisterPresenter.WordBookViewCallback {

    /**
     * Shared redirect target for PatchProxy; every method below first asks PatchProxy.isSupport
     * whether a redirect applies for its own numeric id and signature, and if so dispatches there
     * and skips its own body.
     */
    public static ChangeQuickRedirect patchRedirect;

    /**
     * Parent of the fragment container R.id.status_content_view and the target to which showError
     * adds its error view.
     */
    private StatusLayout statusLayout;
    private TextView titleView;
    /**
     * Toggle whose selected state mirrors the presenter's show-Chinese setting; it is visible only
     * while a flashcard is shown.
     */
    private ImageView sideView;

    /**
     * Must be non-null before onCreate runs, since onCreate, the click handlers and most callbacks
     * call it without a null check.
     */
    WordBookPresenter presenter;
    HomeworkCache homeworkCache;

    /**
     * Built on the first showExitDialog call and reused afterwards, so the builder settings apply
     * only once.
     */
    private MaterialDialog exitDialog;

    public static void start(Context context) {
        if (PatchProxy.isSupport(new Object[]{context}, null, patchRedirect, true, 6307, new Class[]{Context.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context}, null, patchRedirect, true, 6307, new Class[]{Context.class}, Void.TYPE);
        } else {
            // Plain explicit intent with no extras; all data comes from the presenter once the
            // screen subscribes.
            Intent intent = new Intent(context, WordBookActivity.class);
            context.startActivity(intent);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_wordbook;
    }

    @Override
    @NonNull
    public BaseExerciseBean getExercise(int position) {
        if (PatchProxy.isSupport(new Object[]{position}, this, patchRedirect, false, 6308, new Class[]{Integer.TYPE}, BaseExerciseBean.class)) {
            return (BaseExerciseBean) PatchProxy.accessDispatch(new Object[]{position}, this, patchRedirect, false, 6308, new Class[]{Integer.TYPE}, BaseExerciseBean.class);
        } else {
            // The presenter owns the exercise list, so positions are resolved there rather than in
            // this class.
            return presenter.getExercise(position);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (PatchProxy.isSupport(new Object[]{savedInstanceState}, this, patchRedirect, false, 6309, new Class[]{Bundle.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{savedInstanceState}, this, patchRedirect, false, 6309, new Class[]{Bundle.class}, Void.TYPE);
        } else {
            // Drop saved fragment state so old fragments are not restored on recreation
            if (savedInstanceState != null) {
                savedInstanceState.remove("android:support:fragments");
            }
            // The saved fragment key must be removed before super.onCreate, because that call is
            // where the fragment manager reads it back.
            super.onCreate(savedInstanceState);
            // Views are bound before subscribing so that presenter callbacks such as setTitleText
            // and showFlashcard find titleView and sideView already set.
            initViews();
            presenter.subscribe();
        }
    }

    private void initViews() {
        if (PatchProxy.isSupport(new Object[0], this, patchRedirect, false, 6310, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, patchRedirect, false, 6310, new Class[0], Void.TYPE);
        } else {
            statusLayout = (StatusLayout) findViewById(R.id.status_layout);
            titleView = (TextView) findViewById(R.id.tv_title);
            sideView = (ImageView) findViewById(R.id.side);
            sideView.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect patchRedirect;

                @Override
                public void onClick(View view) {
                    if (PatchProxy.isSupport(new Object[]{view}, this, patchRedirect, false, 6303, new Class[]{View.class}, Void.TYPE)) {
                        PatchProxy.accessDispatch(new Object[]{view}, this, patchRedirect, false, 6303, new Class[]{View.class}, Void.TYPE);
                    } else {
                        // Flipping the selection first and then reading it back means the
                        // presenter receives the new state; for example, selected false becomes
                        // true and setShowChinese(true) is sent.
                        view.setSelected(!view.isSelected());
                        presenter.setShowChinese(view.isSelected());
                    }
                }
            });
            statusLayout.setOnRetryClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect patchRedirect;

                @Override
                public void onClick(View v) {
                    if (PatchProxy.isSupport(new Object[]{v}, this, patchRedirect, false, 6304, new Class[]{View.class}, Void.TYPE)) {
                        PatchProxy.accessDispatch(new Object[]{v}, this, patchRedirect, false, 6304, new Class[]{View.class}, Void.TYPE);
                    } else {
                        // Retry simply subscribes again; recovery from the failed state is left to
                        // the presenter.
                        presenter.subscribe();
                    }
                }
            });
        }
    }

    @Override
    public void addOnExerciseListener(@NonNull ExercisePresenter listener) {
        if (PatchProxy.isSupport(new Object[]{listener}, this, patchRedirect, false, 6311, new Class[]{ExercisePresenter.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{listener}, this, patchRedirect, false, 6311, new Class[]{ExercisePresenter.class}, Void.TYPE);
        } else {
            // Answer listeners are handed to the presenter so answers from exercise fragments
            // reach the same object that tracks progress.
            presenter.attachAnswerable(listener);
        }
    }

    @Override
    public void removeOnExerciseListener(@NonNull ExercisePresenter listener) {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (PatchProxy.isSupport(new Object[]{item}, this, patchRedirect, false, 6312, new Class[]{MenuItem.class}, Boolean.TYPE)) {
            return (boolean) PatchProxy.accessDispatch(new Object[]{item}, this, patchRedirect, false, 6312, new Class[]{MenuItem.class}, Boolean.TYPE);
        } else if (item.getItemId() == android.R.id.home) {
            // Routing the home button through onBackPressed gives it the same presenter-controlled
            // exit as the hardware back key.
            WordBookActivity.this.onBackPressed();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onBackPressed() {
        if (PatchProxy.isSupport(new Object[0], this, patchRedirect, false, 6313, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, patchRedirect, false, 6313, new Class[0], Void.TYPE);
        } else {
            // The presenter chooses the outcome: it may call finishWithoutConfirm to leave at once
            // or showExitDialog to ask first.
            presenter.handleBack();
        }
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.isSupport(new Object[0], this, patchRedirect, false, 6314, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, patchRedirect, false, 6314, new Class[0], Void.TYPE);
        } else {
            // The screen is torn down first and the presenter is unsubscribed afterwards, so it
            // stops delivering callbacks to the destroyed views.
            super.onDestroy();
            presenter.unSubscribe();
        }
    }

    @Override
    public void showFlashcard(FlashcardWordExerciseBean bean, int unitId, int start, int total) {
        if (PatchProxy.isSupport(new Object[]{bean, new Integer(unitId), new Integer(start), new Integer(total)}, this, patchRedirect, false, 6315, new Class[]{FlashcardWordExerciseBean.class, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{bean, new Integer(unitId), new Integer(start), new Integer(total)}, this, patchRedirect, false, 6315, new Class[]{FlashcardWordExerciseBean.class, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE);
        } else {
            // The fragment is stored under the tag "Flashcard", which updateFlashcard uses later
            // to find it again; it replaces whatever content fragment was there.
            FlashcardFragment flashcardFragment = FlashcardFragment.newInstance(bean.gameInfo, unitId, start, total);
            getSupportFragmentManager().beginTransaction().replace(R.id.status_content_view, flashcardFragment, "Flashcard")
                    .commitAllowingStateLoss();
            // Keeps the toggle's selected state in step with the bean's showChinese flag, so the
            // next click flips from the correct starting value.
            sideView.setSelected(bean.info.showChinese);
            sideView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void updateFlashcard(int position) {
        if (PatchProxy.isSupport(new Object[]{new Integer(position)}, this, patchRedirect, false, 6316, new Class[]{Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(position)}, this, patchRedirect, false, 6316, new Class[]{Integer.TYPE}, Void.TYPE);
        } else {
            // Expects showFlashcard to have committed a fragment with this tag beforehand; the
            // cast and the call depend on that.
            FlashcardFragment fragment = (FlashcardFragment) getSupportFragmentManager().findFragmentByTag("Flashcard");
            fragment.updatePosition(position);
        }
    }

    @Override
    public void showExercise(GameInfo gameInfo, int index) {
        if (PatchProxy.isSupport(new Object[]{gameInfo, new Integer(index)}, this, patchRedirect, false, 6317, new Class[]{GameInfo.class, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{gameInfo, new Integer(index)}, this, patchRedirect, false, 6317, new Class[]{GameInfo.class, Integer.TYPE}, Void.TYPE);
        } else {
            // The factory builds the fragment for the game type in gameInfo at the given index,
            // and it replaces the flashcard or the previous exercise in the same container.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.status_content_view,
                            ExerciseFragmentFactory.getInstance().createFragment(this, gameInfo, index))
                    .commitAllowingStateLoss();
            // The show-Chinese toggle applies only to flashcards, so it is hidden during
            // exercises.
            sideView.setVisibility(View.GONE);
        }
    }

    @Override
    public void openReport() {
        if (PatchProxy.isSupport(new Object[0], this, patchRedirect, false, 6318, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, patchRedirect, false, 6318, new Class[0], Void.TYPE);
        } else {
            WordbookReportActivity.start(this);
            // Finishing after the report is launched means back from the report does not return to
            // this screen.
            finish();
        }

    }

    @Override
    public void setTitleText(String title) {
        if (PatchProxy.isSupport(new Object[]{title}, this, patchRedirect, false, 6319, new Class[]{String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{title}, this, patchRedirect, false, 6319, new Class[]{String.class}, Void.TYPE);
        } else {
            titleView.setText(title);
        }
    }

    @Override
    public void finishWithoutConfirm() {
        if (PatchProxy.isSupport(new Object[0], this, patchRedirect, false, 6320, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, patchRedirect, false, 6320, new Class[0], Void.TYPE);
        } else {
            // Calls the superclass directly to bypass this class's onBackPressed, which would
            // otherwise send the press back to presenter.handleBack and never close the screen.
            super.onBackPressed();
        }
    }

    @Override
    public void showExitDialog() {
        if (PatchProxy.isSupport(new Object[0], this, patchRedirect, false, 6321, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, patchRedirect, false, 6321, new Class[0], Void.TYPE);
        } else {
            if (exitDialog == null) {
                exitDialog = new MaterialDialog.Builder(this)
                        .title("提示")
                        .content("退出后将保存现有进度,继续当前练习")
                        .cancelable(false)
                        .negativeText("取消")
                        .positiveText("确认")
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            public static ChangeQuickRedirect patchRedirect;

                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                if (PatchProxy.isSupport(new Object[]{dialog, which}, this, patchRedirect, false, 6305, new Class[]{MaterialDialog.class, DialogAction.class}, Void.TYPE)) {
                                    PatchProxy.accessDispatch(new Object[]{dialog, which}, this, patchRedirect, false, 6305, new Class[]{MaterialDialog.class, DialogAction.class}, Void.TYPE);
                                } else {
                                    presenter.confirmExit();
                                }
                            }
                        })
                        .build();
            }
            exitDialog.show();
        }
    }

    @Override
    public void openHint() {
        if (PatchProxy.isSupport(new Object[0], this, patchRedirect, false, 6322, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, patchRedirect, false, 6322, new Class[0], Void.TYPE);
        } else {
            // The hint screen is started on top of this one without finishing it, so returning
            // from it resumes the study session.
            WordbookHintActivity.start(this);
        }
    }

    @Override
    public void showError(String errorImg) {
        if (PatchProxy.isSupport(new Object[]{errorImg}, this, patchRedirect, false, 6323, new Class[]{String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{errorImg}, this, patchRedirect, false, 6323, new Class[]{String.class}, Void.TYPE);
        } else {
            // Inflated with a null parent and then added to statusLayout; every call adds one more
            // error view rather than replacing an earlier one.
            View view = View.inflate(this, R.layout.status_error_wordbook, null);
            Button confirm = (Button) view.findViewById(R.id.confirm);
            ImageView errorImgImageView = (ImageView) view.findViewById(R.id.error_img);
            // The errorImg string is passed straight to Glide as the image source for the error
            // picture.
            Glide.with(this)
                    .load(errorImg)
                    .into(errorImgImageView);
            confirm.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect patchRedirect;

                @Override
                public void onClick(View v) {
                    if (PatchProxy.isSupport(new Object[]{v}, this, patchRedirect, false, 6306, new Class[]{View.class}, Void.TYPE)) {
                        PatchProxy.accessDispatch(new Object[]{v}, this, patchRedirect, false, 6306, new Class[]{View.class}, Void.TYPE);
                    } else {
                        // The error view offers no retry; confirming simply closes the screen.
                        finish();
                    }
                }
            });
            statusLayout.addView(view);
        }
    }

    public Fragment createFragment(GameInfo game, int index) {
        if (PatchProxy.isSupport(new Object[]{game, new Integer(index)}, this, patchRedirect, false, 6324, new Class[]{GameInfo.class, Integer.TYPE}, Fragment.class)) {
            return (Fragment) PatchProxy.accessDispatch(new Object[]{game, new Integer(index)}, this, patchRedirect, false, 6324, new Class[]{GameInfo.class, Integer.TYPE}, Fragment.class);
        } else {
            // Uses the same factory call as showExercise, so fragments built for pages match the
            // ones shown directly.
            return ExerciseFragmentFactory.getInstance().createFragment(this, game, index);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        if (PatchProxy.isSupport(new Object[]{new Integer(position)}, this, patchRedirect, false, 6325, new Class[]{Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(position)}, this, patchRedirect, false, 6325, new Class[]{Integer.TYPE}, Void.TYPE);
        } else {
            // Only page selection is forwarded; the presenter maps the selected position to its
            // own exercise state.
            presenter.onPageSelected(position);
        }

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

}
