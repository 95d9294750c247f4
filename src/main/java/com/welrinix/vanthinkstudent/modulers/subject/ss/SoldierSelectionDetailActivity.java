/*
 * Shows a finished fill-in-the-blank exercise as read-only. It parses the SubjectDetailBean passed
 * as JSON under "key_total" and adds one lettered row per option in article.extras, marked by how
 * the student used that option. It then renders the article HTML together with one "mine@right"
 * entry per exercise, so the text view can show each blank's answer.
 */
package com.welrinix.vanthinkstudent.modulers.subject.ss;

import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.google.gson.Gson;
import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.bean.exercise.ArticleBean;
import com.welrinix.vanthinkstudent.bean.exercise.ItemBean;
import com.welrinix.vanthinkstudent.bean.exercise.ResultBean;
import com.welrinix.vanthinkstudent.bean.exercise.SubjectDetailBean;
import com.welrinix.vanthinkstudent.library.activity.BaseActivity2;
import com.welrinix.vanthinkstudent.widget.ChoiceItemView;
import com.welrinix.lib.game.widget.RichTextView;

import java.util.ArrayList;
import java.util.List;

public class SoldierSelectionDetailActivity extends BaseActivity2 {

    @BindView(R.id.ss_view)
    RichTextView mSoldierView;
    @BindView(R.id.option)
    LinearLayout mOptionLayout;

    /**
     * These are compile-time constants, so they can serve as switch labels; each maps to one
     * ChoiceItemView state.
     */
    private final int stateClick = 1;
    private final int stateError = 2;
    private final int stateUnclick = 3;

    @Override
    protected void initView(Bundle savedInstanceState) {
        String json = getIntent().getStringExtra("key_total");
        SubjectDetailBean subject = new Gson().fromJson(json, SubjectDetailBean.class);
        ArticleBean article = subject.article;

        // Option rows are built from the same article before the text is rendered.
        addOptionViews(article);

        Spanned spanned = Html.fromHtml(article.article);
        mSoldierView.setText("");
        // The view gets the parsed article plus one "mine@right" string per exercise, in exercise
        // order.
        mSoldierView.setRichText(spanned, collectResults(article.exercises));
    }

    private void addOptionViews(ArticleBean article) {
        List<String> options = article.extras;
        for (int i = 0; i < options.size(); i++) {
            ChoiceItemView choiceItemView = new ChoiceItemView(this);
            // 65 is 'A', so options are lettered A, B, C in list order.
            choiceItemView.setChar(String.valueOf((char) (i + 65)));

            // getOptionState returns one of the three constants, so exactly one case sets the
            // row's state.
            switch (getOptionState(options.get(i), article)) {
                case stateClick:
                    choiceItemView.setCharState(ChoiceItemView.ChoiceState.CLICK);
                    break;
                case stateError:
                    choiceItemView.setCharState(ChoiceItemView.ChoiceState.ERROR);
                    break;
                case stateUnclick:
                    choiceItemView.setCharState(ChoiceItemView.ChoiceState.UNCLICK);
                    break;
            }
            choiceItemView.setItem(options.get(i));
            choiceItemView.setTag(mOptionLayout.getChildCount() - 1);
            mOptionLayout.addView(choiceItemView, i);
        }
    }

    /**
     * Scans exercises in order, and the first one whose saved answer equals the option decides: a
     * correct use gives stateClick and a wrong use gives stateError. Exercises without a result
     * are skipped, and an option nobody chose gives stateUnclick. For example, "dog" placed
     * wrongly in exercise 1 and correctly in exercise 2 yields stateError.
     */
    private int getOptionState(String option, ArticleBean article) {
        for (ArticleBean.ArticleExerciseBean exercise : article.exercises) {
            if (exercise.result == null) continue;

            if (exercise.result.mine.equals(option) && exercise.result.isCorrect()) {
                return stateClick;
            }

            if (exercise.result.mine.equals(option) && !exercise.result.isCorrect()) {
                return stateError;
            }
        }

        return stateUnclick;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ss_details;
    }

    private ArrayList<String> collectResults(List<? extends ItemBean> list) {
        ArrayList<String> results = new ArrayList<>();
        for (ItemBean item : list) {
            ResultBean resultBean = item.result;
            if (resultBean != null) {
                // Each entry is "mine@right", in list order. Items without a result get an empty
                // entry, so later entries keep their position.
                results.add(resultBean.mine + "@" + resultBean.right);
            } else {
                results.add("@");
            }
        }
        return results;
    }

}
