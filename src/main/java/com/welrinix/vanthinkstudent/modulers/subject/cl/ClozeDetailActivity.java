/*
 * Shows a graded cloze. The article from the intent JSON is rendered as HTML together with one
 * "mine@right" pair per blank. Below it, each exercise gets a numbered group of disabled, lettered
 * options. optionState picks each option's mark: the right option as CLICK, the student's
 * different wrong pick as ERROR, and every other option unmarked.
 */
package com.welrinix.vanthinkstudent.modulers.subject.cl;

import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.bean.exercise.ArticleBean;
import com.welrinix.vanthinkstudent.bean.exercise.ItemBean;
import com.welrinix.vanthinkstudent.bean.exercise.ResultBean;
import com.welrinix.vanthinkstudent.bean.exercise.SubjectDetailBean;
import com.welrinix.vanthinkstudent.library.activity.BaseActivity2;
import com.welrinix.vanthinkstudent.widget.ChoiceItemView;
import com.welrinix.vanthinkstudent.widget.ChoiceItemView.ChoiceState;
import com.welrinix.vanthinkstudent.widget.QuizGroup;
import com.welrinix.lib.game.widget.RichTextView;

import java.util.ArrayList;
import java.util.List;

public class ClozeDetailActivity extends BaseActivity2 {

  @BindView(R.id.cl_content)
  RichTextView mClContent;
  @BindView(R.id.cl_container)
  FrameLayout mClContainer;
  @BindView(R.id.option_container)
  LinearLayout mOptionContainer;

  /**
   * These are the codes returned by optionState and switched on in renderOptions. Because they are
   * final and initialized with constants, they can serve as case labels.
   */
  private final int stateRight = 1;
  private final int stateWrong = 2;
  private final int stateNone = 3;

  @Override
  protected void initView(Bundle savedInstanceState) {

    ArticleBean data =
        new Gson().fromJson(getIntent().getStringExtra("key_total"), SubjectDetailBean.class).article;

    Spanned spanned = Html.fromHtml(data.article);

    // Setting the text and pairs resets the content view.
    mClContent.setRichText(spanned, buildAnswerPairs(data.exercises));

    renderOptions(data.exercises);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_cl_detail;
  }

  private void renderOptions(List<ArticleBean.ArticleExerciseBean> quiz) {
    LayoutInflater inflater = LayoutInflater.from(this);
    for (int i = 0, quizSize = quiz.size(); i < quizSize; i++) {
      ArticleBean.ArticleExerciseBean component = quiz.get(i);
      View view = inflater.inflate(R.layout.fragment_cl_option, mOptionContainer, false);
      TextView question = (TextView) view.findViewById(R.id.question);
      QuizGroup quizGroup = (QuizGroup) view.findViewById(R.id.quiz);
      // The expression is evaluated left to right, so i = 0 gives 1 + "." = "1.".
      question.setText(String.valueOf(i + 1 + "."));
      quizGroup.setTag(component.id);
      for (int j = 0, optionSize = component.optionList.size(); j < optionSize; j++) {
        ChoiceItemView item = new ChoiceItemView(this);
        item.setLayoutParams(
            new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // Letters come from the option index: j = 0 gives "A" and j = 2 gives "C".
        item.setChar(String.valueOf((char) ('A' + j)));
        item.setItem(component.optionList.get(j));
        item.setTag(component.optionList.get(j));
        // Options are display-only on this screen, so clicks are disabled.
        item.setEnabled(false);

        int state = optionState(component.optionList.get(j), component);
        // stateNone matches no case, which leaves the item with its default look.
        switch (state) {
          case stateRight:
            item.setCharState(ChoiceState.CLICK);
            break;
          case stateWrong:
            item.setCharState(ChoiceState.ERROR);
            break;
        }
        quizGroup.addView(item);
      }
      mOptionContainer.addView(view, i);
    }
  }

  private int optionState(String option, ArticleBean.ArticleExerciseBean exercise) {
    int state = stateNone;
    // For an unanswered exercise, every option stays at stateNone.
    if (exercise.result != null) {
      String right = exercise.result.right;
      // The right option is marked whether or not it was chosen. A pick is marked wrong only when
      // the result is not correct. For right "B" and mine "C", B gets stateRight, C gets
      // stateWrong, and the other options get stateNone.
      if (right.equals(option)) {
        state = stateRight;
      } else {
        String mine = exercise.result.mine;
        if (mine.equals(option) && !exercise.result.isCorrect()) {
          state = stateWrong;
        }
      }
    }
    return state;
  }

  /**
   * One "mine@right" entry per answered exercise, in exercise order. For mine "go" and right
   * "went" the entry is "go@went". Unanswered exercises get an empty entry "@", so later entries
   * keep their blank.
   */
  private ArrayList<String> buildAnswerPairs(List<? extends ItemBean> quiz) {
    ArrayList<String> answerPairs = new ArrayList<>();
    for (ItemBean component : quiz) {
      ResultBean result = component.result;
      if (result == null) {
        answerPairs.add("@");
        continue;
      }
      answerPairs.add(result.mine + "@" + result.right);
    }
    return answerPairs;
  }
}
