/*
 * Runs a word test as a series of exercise screens built from a list of words passed in as JSON.
 * onCreate decodes the list, and sortExercises turns each word into a spelling exercise, a
 * flashcard exercise, or both. showNextExercise then shows the fragment for the exercise at
 * currentIndex. Fragments call back through addOnExerciseListener, which commits an answer on the
 * first call and moves on after the second, counting wrong answers in each bean's repeatCount.
 * When the list runs out, or the user picks commit in the back dialog, submitResult uploads the
 * results, posts a refresh event and closes the screen.
 */
package com.welrinix.vanthinkstudent.ui.wordbook.test;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.MenuItem;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.base.BaseContract;
import com.welrinix.vanthinkstudent.bean.exercise.base.BaseExerciseBean;
import com.welrinix.vanthinkstudent.bean.exercise.base.GameInfo;
import com.welrinix.vanthinkstudent.bean.exercise.base.WordExerciseBean;
import com.welrinix.vanthinkstudent.bean.exercise.game.FlashcardWordExerciseBean;
import com.welrinix.vanthinkstudent.bean.exercise.game.GfExerciseBean;
import com.welrinix.vanthinkstudent.bean.wordbook.UploadResultItem;
import com.welrinix.vanthinkstudent.event.WordbookRefreshEvent;
import com.welrinix.vanthinkstudent.repository.ExerciseRepository;
import com.welrinix.vanthinkstudent.rx.ResultObserver;
import com.welrinix.vanthinkstudent.rx.EventDispatcher;
import com.welrinix.vanthinkstudent.ui.exercise.factory.ExerciseFragmentFactory;
import com.welrinix.vanthinkstudent.ui.exercise.base.fragment.ExercisePresenter;
import com.welrinix.vanthinkstudent.audio.fragment.ExerciseFragment;
import com.welrinix.vanthinkstudent.utils.WordExerciseCopier;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class WordTestActivity extends ExerciseFragment implements BaseContract.View2 {

    /**
     * Passed to each PatchProxy.isSupport check in this class's own methods; each anonymous
     * callback below declares its own field of the same name.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    ExerciseRepository wordbookRepository;
    EventDispatcher eventBus;
    private TextView titleView;

    /**
     * Starts as the decoded flashcard beans, then is rewritten in place by sortExercises. After
     * that, the index of an exercise here is the index handed to its fragment and to getExercise.
     */
    private List<WordExerciseBean> exerciseList;
    /**
     * Cleared while an upload is running and set again only in onError. On success the screen
     * finishes, so it is not reset.
     */
    private boolean canSubmit = true;
    /**
     * Index of the exercise on screen. It equals exerciseList.size() once every exercise has been
     * answered and moved past.
     */
    private int currentIndex;
    /**
     * Holds the upload subscription so that onDestroy can dispose of it.
     */
    private CompositeDisposable disposables;

    public static void start(Context context, List<FlashcardWordExerciseBean> testList) {
        // Like most methods here, this one hands the call to PatchProxy.accessDispatch and skips
        // its own body when PatchProxy.isSupport returns true.
        if (PatchProxy.isSupport(new Object[]{context, testList}, null, changeQuickRedirect, true, 6356, new Class[]{Context.class, List.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context, testList}, null, changeQuickRedirect, true, 6356, new Class[]{Context.class, List.class}, Void.TYPE);
            return;
        }
        Intent starter = new Intent(context, WordTestActivity.class);
        // The list goes in as JSON under "data"; onCreate reads the same key and decodes it as a
        // list of FlashcardWordExerciseBean.
        starter.putExtra("data", new Gson().toJson(testList));
        context.startActivity(starter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_wordbook;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (PatchProxy.isSupport(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 6357, new Class[]{Bundle.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 6357, new Class[]{Bundle.class}, Void.TYPE);
            return;
        }
        // Dropping the saved fragment state stops the fragment manager from rebuilding the old
        // exercise fragment. The current exercise is added again by showNextExercise, and
        // currentIndex starts again at 0 because it is not saved.
        if (savedInstanceState != null)
            savedInstanceState.remove("android:support:fragments");
        super.onCreate(savedInstanceState);
        disposables = new CompositeDisposable();
        String json = getIntent().getStringExtra("data");
        // The type token must stay FlashcardWordExerciseBean, because sortExercises casts every
        // element to that class.
        exerciseList = new Gson().fromJson(json, new TypeToken<List<FlashcardWordExerciseBean>>() {
        }.getType());
        // The order of these calls matters. sortExercises must finish before showNextExercise
        // reads exerciseList, and initTitle must run first so that titleView is set when
        // showNextExercise writes the title.
        sortExercises();
        initTitle();
        showNextExercise();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (PatchProxy.isSupport(new Object[]{item}, this, changeQuickRedirect, false, 6358, new Class[]{MenuItem.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{item}, this, changeQuickRedirect, false, 6358, new Class[]{MenuItem.class}, Boolean.TYPE)).booleanValue();
        } else if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onBackPressed() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6359, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6359, new Class[0], Void.TYPE);
        } else {
            // Back never closes the screen directly. Commit uploads the results, give up finishes
            // without uploading, and cancel only dismisses the dialog because no callback is set
            // for it.
            new MaterialDialog.Builder(WordTestActivity.this)
                    .title(R.string.hint)
                    .content(R.string.wordbook_test_hint)
                    .positiveText(R.string.commit)
                    .negativeText(R.string.cancel)
                    .neutralText(R.string.give_up)
                    .onNeutral(new MaterialDialog.SingleButtonCallback() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            if (PatchProxy.isSupport(new Object[]{dialog, which}, this, changeQuickRedirect, false, 6352, new Class[]{MaterialDialog.class, DialogAction.class}, Void.TYPE)) {
                                PatchProxy.accessDispatch(new Object[]{dialog, which}, this, changeQuickRedirect, false, 6352, new Class[]{MaterialDialog.class, DialogAction.class}, Void.TYPE);
                            } else {
                                finish();
                            }
                        }
                    })
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            if (PatchProxy.isSupport(new Object[]{dialog, which}, this, changeQuickRedirect, false, 6351, new Class[]{MaterialDialog.class, DialogAction.class}, Void.TYPE)) {
                                PatchProxy.accessDispatch(new Object[]{dialog, which}, this, changeQuickRedirect, false, 6351, new Class[]{MaterialDialog.class, DialogAction.class}, Void.TYPE);
                            } else {
                                submitResult();
                            }
                        }
                    })
                    .show();
        }
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6360, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6360, new Class[0], Void.TYPE);
            return;
        }
        // Disposing of a pending upload here keeps onNext or onError from running against a
        // destroyed screen.
        disposables.clear();
        super.onDestroy();
    }

    private void initTitle() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6361, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6361, new Class[0], Void.TYPE);
        } else {
            titleView = findViewById(R.id.tv_title);
        }
    }

    /**
     * 将星标单词转换成闪卡练习、将 isExpert 单词转换成单词拼写，单词拼写排在前面
     */
    private void sortExercises() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6362, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6362, new Class[0], Void.TYPE);
            return;
        }
        // Each word can give zero, one or two exercises, and both lists keep the input order. For
        // input [A star, B star and expert, C expert] the result is [B spelling, C spelling, A
        // flashcard, B flashcard]. A word with neither flag is dropped.
        List<WordExerciseBean> fcList = new ArrayList<>();
        List<WordExerciseBean> gxList = new ArrayList<>();
        for (int i = 0; i < exerciseList.size(); i++) {
            FlashcardWordExerciseBean bean = (FlashcardWordExerciseBean) exerciseList.get(i);
            if (bean.info.isStar) {
                fcList.add(WordExerciseCopier.copyExerciseBean(bean, new GameInfo(16, "闪卡练习", 2, 1), FlashcardWordExerciseBean.class));
            }
            if (bean.info.isExpert) {
                gxList.add(WordExerciseCopier.copyExerciseBean(bean, new GameInfo(6, "单词拼写", 2, 0), GfExerciseBean.class));
            }
        }
        List<WordExerciseBean> temp = new ArrayList<>();
        temp.addAll(gxList);
        temp.addAll(fcList);

        // The list is refilled in place, so exerciseList holds the copies from here on and no
        // longer the decoded beans.
        exerciseList.clear();
        exerciseList.addAll(temp);
    }

    private void showNextExercise() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6363, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6363, new Class[0], Void.TYPE);
        } else if (getCurrentIndex() >= exerciseList.size()) {
            submitResult();
        } else {
            GameInfo gameInfo = exerciseList.get(getCurrentIndex()).gameInfo;
            titleView.setText(gameInfo.name);
            // The factory gets this screen and the index. The fragment can then load its bean
            // through getExercise and report back through addOnExerciseListener.
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.status_content_view,
                            ExerciseFragmentFactory.getInstance()
                                    .createFragment(WordTestActivity.this, gameInfo, getCurrentIndex()))
                    .commitAllowingStateLoss();
        }
    }

    private void submitResult() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6364, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6364, new Class[0], Void.TYPE);
        } else {
            // Only one upload runs at a time. The flag is set again after a failed upload, so a
            // later call from the back dialog or from the end of the list can try again.
            if (!canSubmit) return;
            canSubmit = false;

            // Only exercises up to the one on screen are sent. For example, with currentIndex 2
            // and 5 exercises, endIndex is 3. Items 0 and 1 are always sent, and item 2 is sent
            // only if it is committed. Once every exercise is done, currentIndex is 5 and endIndex
            // is min(6, 5) = 5.
            int endIndex = Math.min(currentIndex + 1, exerciseList.size());
            List<UploadResultItem> results = new ArrayList<>();
            for (int i = 0; i < endIndex; i++) {
                WordExerciseBean bean = exerciseList.get(i);
                // the last exercise is only uploaded once it has been committed
                if (i == endIndex - 1 && !bean.isCommit()) {
                    break;
                }
                // The committed current exercise has not moved on yet, so its wrong answer is not
                // in repeatCount; it is counted here.
                int repeat = bean.repeatCount + (i == currentIndex && !bean.isRight() ? 1 : 0);
                results.add(new UploadResultItem(bean.provideId(), repeat, bean.gameInfo.id, bean.gameInfo.mode));
            }
            // The loading state is reversed by showContent in both onNext and onError.
            showLoading();

            wordbookRepository.uploadWordResults(results).subscribe(new ResultObserver<Object>(this) {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onSubscribe(Disposable d) {
                    if (PatchProxy.isSupport(new Object[]{d}, this, changeQuickRedirect, false, 6353, new Class[]{Disposable.class}, Void.TYPE)) {
                        PatchProxy.accessDispatch(new Object[]{d}, this, changeQuickRedirect, false, 6353, new Class[]{Disposable.class}, Void.TYPE);
                    } else {
                        disposables.add(d);
                    }
                }

                @Override
                public void onNext(Object o) {
                    if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 6354, new Class[]{Object.class}, Void.TYPE)) {
                        PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 6354, new Class[]{Object.class}, Void.TYPE);
                    } else {
                        // The refresh event lets subscribers to WordbookRefreshEvent reload after
                        // a successful upload.
                        eventBus.post(new WordbookRefreshEvent());
                        WordTestActivity.this.showContent();
                        WordTestActivity.this.showToast("提交成功");
                        WordTestActivity.this.finish();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    if (PatchProxy.isSupport(new Object[]{e}, this, changeQuickRedirect, false, 6355, new Class[]{Throwable.class}, Void.TYPE)) {
                        PatchProxy.accessDispatch(new Object[]{e}, this, changeQuickRedirect, false, 6355, new Class[]{Throwable.class}, Void.TYPE);
                    } else {
                        // On failure the screen stays open and canSubmit is set again, so a
                        // later submit can upload the results.
                        canSubmit = true;
                        WordTestActivity.this.showContent();
                        WordTestActivity.this.showToast("提交失败:" + e.getMessage());
                    }
                }
            });
        }
    }

    private int getCurrentIndex() {
        return currentIndex;
    }

    @Override
    public void addOnExerciseListener(@NonNull ExercisePresenter answerable) {
        if (PatchProxy.isSupport(new Object[]{answerable}, this, changeQuickRedirect, false, 6365, new Class[]{ExercisePresenter.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{answerable}, this, changeQuickRedirect, false, 6365, new Class[]{ExercisePresenter.class}, Void.TYPE);
        } else if (!answerable.isCommited()) {
            answerable.commit();
        } else if (getCurrentIndex() == answerable.provideIndex()) {
            currentIndex++;
            // After the increment, currentIndex - 1 is the exercise just left. A wrong answer adds
            // one to its repeatCount before the next exercise is shown.
            WordExerciseBean exerciseBean = exerciseList.get(getCurrentIndex() - 1);
            if (!exerciseBean.isRight()) {
                exerciseBean.repeatCount++;
            }
            showNextExercise();
        }
    }

    @Override
    public void removeOnExerciseListener(@NonNull ExercisePresenter answerable) {

    }

    @NonNull
    @Override
    public BaseExerciseBean getExercise(int index) {
        // Fragments created by showNextExercise call this with their index to get their bean from
        // the sorted list. An index outside the list throws.
        return PatchProxy.isSupport(new Object[]{index}, this, changeQuickRedirect, false, 6366, new Class[]{Integer.TYPE}, BaseExerciseBean.class) ? (BaseExerciseBean) PatchProxy.accessDispatch(new Object[]{index}, this, changeQuickRedirect, false, 6366, new Class[]{Integer.TYPE}, BaseExerciseBean.class) : exerciseList.get(index);
    }

}
