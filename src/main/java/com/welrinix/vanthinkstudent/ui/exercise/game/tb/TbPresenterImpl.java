package com.welrinix.vanthinkstudent.ui.exercise.game.tb;

import android.text.Html;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.welrinix.vanthinkstudent.bean.exercise.game.TbExerciseBean;
import com.welrinix.vanthinkstudent.ui.exercise.base.fragment.BaseExercisePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps each blank's typed text in its answer's mine; the exercise counts as committed once every
 * blank holds text.
 */
public class TbPresenterImpl extends BaseExercisePresenter<TbExerciseBean> {

    @NonNull
    private final TbView view;

    public TbPresenterImpl(@NonNull TbView view) {
        super(view);
        this.view = view;
    }

    @Override
    public void subscribe() {
        super.subscribe();
        TbExerciseBean exercise = provideExerciseBean();
        String prompt = exercise.extras == null ? "" : TextUtils.join("  ", exercise.extras);
        view.showExercise(Html.fromHtml(exercise.article), prompt, provideInputs());
        view.setNextEnabled(exercise.isAllCommit());
    }

    private List<String> provideInputs() {
        List<String> inputs = new ArrayList<>();
        for (TbExerciseBean.AnswerBean answer : provideExerciseBean().exercises) {
            inputs.add(answer.mine);
        }
        return inputs;
    }

    private void updateBlank(int blank, String text) {
        List<TbExerciseBean.AnswerBean> answers = provideExerciseBean().exercises;
        if (blank < 0 || blank >= answers.size()) {
            return;
        }
        answers.get(blank).mine = text;
        view.showInputs(provideInputs(), blank);
        view.setNextEnabled(provideExerciseBean().isAllCommit());
    }

    public void append(char c) {
        int blank = view.provideCurrentBlank();
        List<TbExerciseBean.AnswerBean> answers = provideExerciseBean().exercises;
        if (blank >= 0 && blank < answers.size()) {
            updateBlank(blank, answers.get(blank).mine + c);
        }
    }

    public void delete() {
        int blank = view.provideCurrentBlank();
        List<TbExerciseBean.AnswerBean> answers = provideExerciseBean().exercises;
        if (blank >= 0 && blank < answers.size() && !answers.get(blank).mine.isEmpty()) {
            String mine = answers.get(blank).mine;
            updateBlank(blank, mine.substring(0, mine.length() - 1));
        }
    }

    /**
     * Moves to the first empty blank while one is left, otherwise hands on to the next exercise.
     */
    public void checkAndGoNext() {
        List<TbExerciseBean.AnswerBean> answers = provideExerciseBean().exercises;
        for (int i = 0; i < answers.size(); i++) {
            if (TextUtils.isEmpty(answers.get(i).mine)) {
                view.showInputs(provideInputs(), i);
                return;
            }
        }
        provideFlowControl().addOnExerciseListener(this);
    }

    @Override
    public void commit() {
        List<String> results = new ArrayList<>();
        for (TbExerciseBean.AnswerBean answer : provideExerciseBean().exercises) {
            // The rich text view reads "right answer@mine" and marks the blank wrong when the two
            // differ; a right answer is shown as given, an empty one as a blank.
            String mine = answer.isRight() ? answer.answer : (answer.mine.isEmpty() ? " " : answer.mine);
            results.add(answer.answer + "@" + mine);
        }
        view.showResult(results);
    }

    @Override
    public boolean isCommited() {
        return provideExerciseBean().isAllCommit();
    }
}
