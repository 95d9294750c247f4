/*
 * Shows the graded result of one paper exercise sheet and lets the student practise it again. The
 * sheet arrives as JSON in the intent, and onCreate uses it for the toolbar title, the name and
 * the score line before loading the sheet's full exercise item through HomeworkApi. When the item
 * arrives, the student's recorded answers from the sheet are written into its exercises, and only
 * then is an exercise fragment built from the game id and shown. The load's disposable lives in a
 * CompositeDisposable that onDestroy clears. The "again" button asks for confirmation and then
 * opens the homework screen, passing the gameInfo kept from the last load.
 */
package com.welrinix.vanthinkstudent.ui.exercise.paper;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;
import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.base.BaseContract;
import com.welrinix.vanthinkstudent.bean.exercise.base.BaseExerciseBean;
import com.welrinix.vanthinkstudent.bean.exercise.base.GameInfo;
import com.welrinix.vanthinkstudent.bean.exercise.base.IResult;
import com.welrinix.vanthinkstudent.bean.exercise.base.IResults;
import com.welrinix.vanthinkstudent.bean.homework.HomeworkItemBean;
import com.welrinix.vanthinkstudent.bean.paper.PaperResultBean;
import com.welrinix.vanthinkstudent.bean.paper.PaperSheetBean;
import com.welrinix.vanthinkstudent.api.HomeworkApi;
import com.welrinix.vanthinkstudent.rx.BaseObserver;
import com.welrinix.vanthinkstudent.base.InjectableActivity;
import com.welrinix.vanthinkstudent.ui.exercise.factory.ExerciseFragmentFactory;
import com.welrinix.vanthinkstudent.ui.exercise.homework.HomeWorkItemActivity;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class PaperItemDetailActivity extends InjectableActivity implements BaseContract.View2 {


    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.tv_score)
    TextView mScore;

    HomeworkApi homeworkApi;
    private CompositeDisposable subscriptions;
    private PaperSheetBean sheet;
    private GameInfo gameInfo;

    /**
     * The sheet is passed as a JSON string that onCreate parses with Gson. An isAbMode of 1
     * switches the score line to a correct-item count, and any other value shows points.
     */
    public static void start(Context context, String sheetBean, int isAbMode) {
        Intent intent = new Intent(context, PaperItemDetailActivity.class);

        intent.putExtra("sheetBean", sheetBean);
        intent.putExtra("isAbMode", isAbMode);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_paper_item_detail;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every later step reads sheet, so the extra must hold a valid PaperSheetBean JSON.
        sheet = new Gson().fromJson(getIntent().getStringExtra("sheetBean"), PaperSheetBean.class);
        // A missing extra defaults to 0, which gives the points display.
        int isAbMode = getIntent().getIntExtra("isAbMode", 0);

        String[] exercises = getResources().getStringArray(R.array.exercises);
        // gameId is 1-based, so gameId 1 picks the first entry of the exercises array, and it must
        // lie within 1..length.
        getSupportActionBar().setTitle(exercises[sheet.gameId - 1]);
        mTitle.setText(sheet.name);

        // For example, isAbMode 1 with acquiredScore 8 and itemNum 10 shows 8 correct out of 10.
        // Any other mode shows acquiredScore out of sheet.score in points.
        mScore.setText(isAbMode == 1 ? "答对" + sheet.acquiredScore + "题/共" + sheet.itemNum + "题" : "得分" + sheet.acquiredScore + "分/共" + sheet.score + "分");

        mStatusLayout.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A retry reloads the same sheet id and replaces the fragment again.
                loadHomework(sheet.id);
            }
        });

        // This must be created before the first load, because onSubscribe adds to it at once.
        subscriptions = new CompositeDisposable();
        loadHomework(sheet.id);
    }

    /**
     * An exercise that implements IResults has each of its results restored. Any other exercise is
     * cast straight to IResult, so it must implement that interface or the cast fails.
     */
    private void setupExercises(HomeworkItemBean homeworkItem) {
        for (BaseExerciseBean exercise : homeworkItem.exercises) {
            if (exercise instanceof IResults) {
                for (IResult result : ((IResults) exercise).provideResults()) {
                    restoreAnswer(result);
                }
            } else {
                restoreAnswer((IResult) exercise);
            }
        }

    }

    // A correct item shows the right answer, a wrong one the answer the student gave.
    private void restoreAnswer(IResult result) {
        // Every sheet entry is scanned. If several entries share the id, the last one wins; if
        // none matches, the answer is left untouched.
        for (PaperResultBean resultBean : sheet.exercises) {
            if (resultBean.id == result.provideId()) {
                result.setMyAnswer(resultBean.isWrong == 0 ? result.provideRightAnswer() : resultBean.custom);
            }
        }
    }

    /**
     * onSubscribe stores the disposable and shows the loading state. onNext then fills gameInfo,
     * restores answers, swaps in the fragment and shows the content.
     */
    private void loadHomework(String testBankId) {
        homeworkApi.getHomeworkItem(testBankId, 0, false)
                .subscribe(new BaseObserver<HomeworkItemBean>(this) {
                    @Override
                    public void onNext(HomeworkItemBean item) {
                        gameInfo = item.testbank.gameInfo;
                        // Answers are restored first, so the fragment is created only after
                        // setMyAnswer has run on the item's exercises.
                        setupExercises(item);
                        // replace rather than add, so a reload after retry swaps out the earlier
                        // fragment instead of stacking a new one.
                        getSupportFragmentManager().beginTransaction().replace(R.id.detail, ExerciseFragmentFactory.getInstance().createFragment(sheet.gameId, item.exercises)).commit();
                        showContent();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        subscriptions.add(d);
                        showLoading();
                    }
                });
    }

    /**
     * The binding class attaches this handler to R.id.again through a debounced listener.
     */
    @OnClick
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.again:
                confirmRetry();
                break;
        }
    }

    private void confirmRetry() {
        // The dialog can't be cancelled, so only one of its two buttons closes it. Only the
        // positive button acts, and it warns that practising again leaves the recorded score
        // unchanged.
        new MaterialDialog.Builder(this)
                .title("再练一次？")
                .content("再练一次不会刷新成绩噢！")
                .cancelable(false)
                .negativeText("不练了")
                .positiveText("继续练习")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // gameInfo comes from the most recent successful load.
                        HomeWorkItemActivity.start(PaperItemDetailActivity.this, sheet.id, 0, gameInfo, 0, true);
                    }
                })
                .build().show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // clear disposes every pending load, so onNext no longer reaches the views of a destroyed
        // activity.
        subscriptions.clear();
    }
}
