/*
 * Prepares the fill-in exercise for SsView and maps option taps back to option text. subscribe
 * converts the HTML article and collects the saved answer of each blank. It then calls the view in
 * a fixed order: listeners, option cards, article, card highlights, then progress. onOptionClick
 * turns a card index into its option text and passes it to the view's updateAnswer, which updates
 * the bean. The committed state comes from the bean's isAllCommit.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.ss;

import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.welrinix.vanthinkstudent.bean.exercise.base.IResult;
import com.welrinix.vanthinkstudent.bean.exercise.game.SsExerciseBean;
import com.welrinix.vanthinkstudent.ui.exercise.base.fragment.BaseExercisePresenter;

import java.util.ArrayList;
import java.util.List;

public class SsPresenter extends BaseExercisePresenter<SsExerciseBean> implements SsPresenterContract {

    @NonNull
    private SsView view;

    public SsPresenter(@NonNull SsView view) {
        super(view);
        this.view = view;
    }

    public void onOptionClick(int index) {
        // The index comes from the tapped card's tag and must fall within totalOptions.
        String content = provideExerciseBean().totalOptions.get(index);
        view.updateAnswer(content, provideExerciseBean());
    }

    @Override
    public void subscribe() {
        List<SsExerciseBean.AnswerBean> answers = provideExerciseBean().exercises;
        Spanned result = Html.fromHtml(provideExerciseBean().article);
        List<String> myAnswers = new ArrayList<>();

        // index of the last blank that already holds an answer
        int emptyIndex = 0;
        // For example, saved answers [A, "", C, ""] give emptyIndex 2. With none saved it stays 0,
        // so the article opens on the first blank.
        for (int i = 0; i < provideExerciseBean().provideResults().size(); i++) {
            IResult r = provideExerciseBean().provideResults().get(i);
            myAnswers.add(r.provideMyAnswer());
            if (!TextUtils.isEmpty(r.provideMyAnswer())) {
                emptyIndex = i;
            }
        }
        // The cards must exist before updateOptionSelection walks them, and showArticle must fill
        // the blanks before anything reads them.
        view.setupListeners();
        view.addOptionViews(provideExerciseBean().totalOptions);
        view.showArticle(result, myAnswers, emptyIndex);
        view.updateOptionSelection(myAnswers, provideExerciseBean().totalOptions);
        updateProgress();
    }

    @Override
    public void commit() {

    }

    @Override
    public boolean isCommited() {
        return provideExerciseBean().isAllCommit();
    }
}
