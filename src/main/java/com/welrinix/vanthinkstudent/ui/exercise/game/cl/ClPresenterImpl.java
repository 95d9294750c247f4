/*
 * Feeds the Cl exercise bean to ClView and records the student's picks. subscribe parses the
 * article HTML, collects one saved answer per result and hands them to the view. saveAnswer stores
 * a pick in the bean, then refreshes the blank, the next button and the progress.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.cl;

import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.welrinix.vanthinkstudent.bean.exercise.base.IResult;
import com.welrinix.vanthinkstudent.bean.exercise.game.ClExerciseBean;
import com.welrinix.vanthinkstudent.ui.exercise.base.fragment.BaseExercisePresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ClPresenterImpl extends BaseExercisePresenter<ClExerciseBean>
        implements ClPresenter {

    @NonNull
    private ClView view;

    @Inject
    public ClPresenterImpl(@NonNull ClView view) {
        super(view);
        this.view = view;
    }

    @Override
    public void commit() {
    }

    @Override
    public void subscribe() {
        super.subscribe();
        Spanned spannedArticle =
                Html.fromHtml(provideExerciseBean().article);

        // Stays 0 when no result has a non-empty answer.
        int choosePos = 0;

        // Collect saved answers and remember the last answered blank
        List<String> articles = new ArrayList<>();
        for (int i = 0; i < provideExerciseBean().provideResults().size(); i++) {

            IResult result = provideExerciseBean().provideResults().get(i);
            articles.add(result.provideMyAnswer());

            if (!TextUtils.isEmpty(result.provideMyAnswer())) {
                // Keeps being overwritten, so it ends on the last non-empty answer: answers "a",
                // "", "c", "" give 2.
                choosePos = i;
            }
        }
        // Listeners go first, which also disables next, and only then are the article and the
        // options shown.
        view.setupListeners();
        view.showArticle(spannedArticle, articles, choosePos);
        view.showOptions(provideExerciseBean().exercises);
    }

    public void saveAnswer(int position, String answer) {
        // Throws IndexOutOfBoundsException if position is outside the exercises list.
        provideExerciseBean().exercises.get(position).mine = answer;
        view.showMyAnswer(position, answer);
        view.setNextEnabled(isCommited());
        updateProgress();
    }

    @Override
    public boolean isCommited() {
        return provideExerciseBean().isAllCommit();
    }
}
