/*
 * Test run over the words passed from AllWordActivity as a JSON extra. The list is rebuilt so
 * expert words come first as spelling exercises and starred words follow as flashcard exercises.
 * The error-practice factory then places one exercise at a time into the content view. Each
 * committed report for the current index moves the run on and adds a wrong answer to that item's
 * repeatCount. Past the last item, or when the user chooses commit on leaving, the answered items
 * are uploaded once, a RefreshEvent is posted and the screen finishes.
 */
package com.welrinix.vanthinkstudent.ui.wordbook.all;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.base.FragmentView;
import com.welrinix.vanthinkstudent.bean.exercise.base.BaseExerciseBean;
import com.welrinix.vanthinkstudent.bean.exercise.base.GameInfo;
import com.welrinix.vanthinkstudent.bean.exercise.base.WordExerciseBean;
import com.welrinix.vanthinkstudent.bean.exercise.game.FlashcardWordExerciseBean;
import com.welrinix.vanthinkstudent.bean.exercise.game.GfExerciseBean;
import com.welrinix.vanthinkstudent.bean.wordbook.UploadResultItem;
import com.welrinix.vanthinkstudent.ui.home.RefreshEvent;
import com.welrinix.vanthinkstudent.audio.fragment.ExerciseFragment;
import com.welrinix.vanthinkstudent.exercise.factory.ExerciseFactories;
import com.welrinix.vanthinkstudent.repository.ExerciseRepository;
import com.welrinix.vanthinkstudent.rx.BaseErrorObserver;
import com.welrinix.vanthinkstudent.rx.RxBus;
import com.welrinix.vanthinkstudent.ui.exercise.base.fragment.ExercisePresenter;
import com.welrinix.vanthinkstudent.utils.WordExerciseCopier;

import java.util.ArrayList;
import java.util.List;

public class AllWordTestActivity extends ExerciseFragment implements FragmentView {

    ExerciseRepository uploadRepository;

    RxBus eventBus;

    private io.reactivex.disposables.CompositeDisposable compositeDisposable;
    private List<WordExerciseBean> exercises;
    private TextView titleView;
    private int currentIndex;
    /**
     * Blocks a second upload while one is running or after one has succeeded. It goes back to true
     * only when the upload fails.
     */
    private boolean canSubmit = true;

    public static void start(Context context, List<FlashcardWordExerciseBean> exercises) {
        Intent intent = new Intent(context, AllWordTestActivity.class);
        // The list travels as JSON, and onCreate reads it back as FlashcardWordExerciseBean
        // objects.
        intent.putExtra("data", new Gson().toJson(exercises));
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wordbook;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // Dropping the saved fragments stops the framework from re-adding the old exercise
            // fragment; showCurrentExercise places a fresh one instead.
            savedInstanceState.remove("android:support:fragments");
        }
        super.onCreate(savedInstanceState);
        compositeDisposable = new io.reactivex.disposables.CompositeDisposable();
        exercises = new Gson().fromJson(getIntent()
                .getStringExtra("data"), new TypeToken<List<FlashcardWordExerciseBean>>() {
        }.getType());
        reorderExercises();
        initTitleView();
        showCurrentExercise();
    }

    @Override
    protected void onDestroy() {
        compositeDisposable.dispose();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
        builder.title(R.string.hint);
        builder.content(R.string.wordbook_test_hint);
        builder.positiveText(R.string.commit);
        builder.negativeText(R.string.cancel);
        builder.neutralText(R.string.give_up);
        // Give up finishes without uploading, and commit uploads what has been answered. The
        // negative button has no handler here.
        builder.onNeutral(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                finish();
            }
        });

        builder.onPositive(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                submitResults();
            }
        });
        builder.show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds copies rather than reusing the beans. A starred word becomes a flashcard copy, an
     * expert word becomes a spelling copy, a word that is both appears twice, and a word that is
     * neither is dropped. For A starred, B expert and C both, the order becomes B-spell, C-spell,
     * A-card, C-card.
     */
    private void reorderExercises() {
        List<WordExerciseBean> expert = new ArrayList<>();
        List<WordExerciseBean> star = new ArrayList<>();
        for (int i = 0; i < exercises.size(); i++) {
            FlashcardWordExerciseBean flashcardBean = (FlashcardWordExerciseBean) exercises.get(i);
            if (flashcardBean.info.isStar) {
                FlashcardWordExerciseBean target = (FlashcardWordExerciseBean) WordExerciseCopier.copyExerciseBean(flashcardBean, new GameInfo(16, "闪卡练习", 2, 1), FlashcardWordExerciseBean.class);
                star.add((WordExerciseBean) target);
            }
            if (flashcardBean.info.isExpert) {
                GfExerciseBean target = (GfExerciseBean) WordExerciseCopier.copyExerciseBean(flashcardBean, new GameInfo(6, "单词拼写", 2, 0), GfExerciseBean.class);
                expert.add((WordExerciseBean) target);
            }
        }
        List<WordExerciseBean> newList = new ArrayList<>();
        newList.addAll(expert);
        newList.addAll(star);
        exercises.clear();
        exercises.addAll(newList);
    }

    private void showCurrentExercise() {
        // Past the end, the run is over and results are uploaded. An empty list gets here on the
        // first call and uploads an empty list.
        if (getCurrentIndex() >= exercises.size()) {
            submitResults();
            return;
        }
        WordExerciseBean bean = exercises.get(getCurrentIndex());
        GameInfo gameInfo = bean.gameInfo;
        titleView.setText(gameInfo.name);
        // commitAllowingStateLoss lets the swap go through even when it is called after the
        // activity state has been saved.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.status_content_view, ExerciseFactories.getErrorPracticeFactory()
                        .createFragment(this, gameInfo, getCurrentIndex()))
                .commitAllowingStateLoss();
    }

    private void initTitleView() {
        titleView = findViewById(R.id.tv_title);
    }


    private int getCurrentIndex() {
        return currentIndex;
    }

    @Override
    public void addOnExerciseListener(@NonNull ExercisePresenter presenter) {
        // An uncommitted presenter is only asked to commit; the run advances only on a call where
        // the presenter already reports committed.
        if (!presenter.isCommited()) {
            presenter.commit();
            return;
        }
        // Reports from any exercise other than the current one are ignored, so a late callback
        // cannot skip an item.
        if (getCurrentIndex() != presenter.provideIndex()) {
            return;
        }
        // After the increment, currentIndex - 1 is the exercise just finished; a wrong answer
        // there adds one to its repeatCount before the next exercise is shown.
        currentIndex++;
        WordExerciseBean targetBean = exercises.get(getCurrentIndex() - 1);
        if (!targetBean.isRight()) {
            targetBean.repeatCount++;
        }
        showCurrentExercise();
    }

    @NonNull
    @Override
    public BaseExerciseBean getExercise(int position) {
        return exercises.get(position);
    }

    @Override
    public void removeOnExerciseListener(@NonNull ExercisePresenter presenter) {

    }

    /**
     * 提交数据
     */
    private void submitResults() {
        if (!canSubmit) {
            return;
        }
        canSubmit = false;
        int currentIndex = getCurrentIndex(); //提交之前的 被做过的题目
        List<UploadResultItem> uploadResultItems = new ArrayList<>();
        // With four exercises at currentIndex 2, the end is 3: items 0 and 1 are sent, and item 2
        // only if committed, with one extra repeat if it is wrong. After all four are done,
        // currentIndex is 4, the end is 4, and no item gets the extra count.
        int endIndex = Math.min(currentIndex + 1, exercises.size());
        for (int i = 0; i < endIndex; i++) {
            WordExerciseBean exerciseBean = exercises.get(i);
            // The items done so far count, and the current one too once it is committed.
            if (i == endIndex - 1 && !exerciseBean.isCommit()) {
                break;
            }
            // The committed current exercise has not moved on yet, so its wrong answer is not
            // in repeatCount; it is counted here.
            int repeat = exerciseBean.repeatCount + (i == currentIndex && !exerciseBean.isRight() ? 1 : 0);
            uploadResultItems.add(new UploadResultItem(exerciseBean.provideId(), repeat, exerciseBean.gameInfo.id, exerciseBean.gameInfo.mode));
        }
        showLoading();
        uploadRepository.uploadWordResults(uploadResultItems).subscribe(new BaseErrorObserver<Object>(this) {
            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            public void onNext(Object object) {
                // On success the refresh event goes out to listeners before the screen closes.
                eventBus.post(new RefreshEvent());
                AllWordTestActivity.this.showContent();
                AllWordTestActivity.this.showToast("提交成功");
                finish();
            }

            @Override
            public void onError(Throwable e) {
                // Re-enabling submission lets the user retry from the back dialog while the screen
                // stays open.
                canSubmit = true;
                AllWordTestActivity.this.showContent();
                AllWordTestActivity.this.showToast("提交失败:" + e.getMessage());
            }
        });
    }
}
