/*
 * Runs one reading comprehension exercise page. newInstance stores the article as JSON in the
 * arguments, and initView reads it back. initView then builds a question block with lettered
 * options per exercise, renders the article and wires the font size buttons. Picking an option
 * reaches onSelectedChanged, which finds the question through the group's tag, records a
 * ResultBean and passes it to exerciseCallback. The next button stays disabled until every
 * question has an answer, and tapping it calls moveToNext.
 */
package com.welrinix.vanthinkstudent.modulers.subject.rc;

import android.os.Bundle;
import androidx.annotation.IdRes;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.bean.exercise.ArticleBean;
import com.welrinix.vanthinkstudent.bean.exercise.ResultBean;
import com.welrinix.vanthinkstudent.html.HtmlBuilder;
import com.welrinix.vanthinkstudent.html.HtmlImageGetter;
import com.welrinix.vanthinkstudent.modulers.subject.base.BaseExerciseFragment;
import com.welrinix.vanthinkstudent.widget.ChoiceItemView;
import com.welrinix.vanthinkstudent.widget.QuizGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 模块任务：阅读理解
 */

public class ReadingComprehensionExercise extends BaseExerciseFragment implements QuizGroup
    .OnSelectedChangeListener {

  @BindView(R.id.ss_view)
  TextView mArticleView;
  @BindView(R.id.option)
  LinearLayout mOptionContainer;
  @BindView(R.id.fab_next)
  FloatingActionButton mFabNext;
  @BindView(R.id.font_adjust)
  RadioGroup mFontAdjust;
  @BindView(R.id.sf_container)
  FrameLayout mInputHolder;

  @BindDimen(R.dimen.game_text_size_middle)
  float mMiddleSize;
  @BindDimen(R.dimen.game_text_size_large)
  float mLargeSize;
  @BindDimen(R.dimen.game_text_size_great)
  float mGreatSize;
  @BindDimen(R.dimen.game_article_default_size)
  float mDefaultSize;

  private ArticleBean article;
  /**
   * initView replaces this with the parsed article's list. results then gets one slot per entry,
   * each null until that question is answered.
   */
  private List<ArticleBean.ArticleExerciseBean> exercises = new ArrayList<>();
  private ResultBean[] results;
  /**
   * Zero means no size has been chosen yet, and getFontSize then substitutes mDefaultSize.
   */
  private float fontSize;

  public static ReadingComprehensionExercise newInstance(ArticleBean articleBean) {
    ReadingComprehensionExercise fragment = new ReadingComprehensionExercise();
    Bundle args = new Bundle();
    // The article travels as a Gson JSON string so it fits in the Bundle, and initView rebuilds it
    // from there.
    args.putString("rc", new Gson().toJson(articleBean));
    fragment.setArguments(args);
    return fragment;
  }

  public void renderArticle() {
    mArticleView.setText(
        ((new HtmlBuilder.Builder(article.article)
            .setImageGetter(new HtmlImageGetter(mArticleView)))
            .build())
            .build());
    mArticleView.invalidate();
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_rc;
  }

  @Override
  protected void initView(Bundle savedInstanceState) {
    article = new Gson().fromJson(getArguments().
        getString("rc"), ArticleBean.class);

    exercises = article.exercises;
    // results must be sized after exercises is assigned, because saveAnswer and updateNextButton
    // index it by question position.
    results = new ResultBean[exercises.size()];
    mFabNext.setEnabled(false);
    addOptionViews();

    renderArticle();

    mFontAdjust.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        // A checked id other than the three font buttons leaves fontSize unchanged. The size is
        // applied in pixels because the bound dimensions are pixel values.
        switch (checkedId) {
          case R.id.font_middle:
            fontSize = mMiddleSize;
            break;
          case R.id.font_large:
            fontSize = mLargeSize;
            break;
          case R.id.font_great:
            fontSize = mGreatSize;
            break;
        }

        mArticleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getFontSize());
      }
    });
  }

  private float getFontSize() {
    // Example: before any button is chosen fontSize is 0, so the first call stores mDefaultSize
    // and later calls return it.
    if (fontSize == 0) {
      fontSize = mDefaultSize;
    }
    return fontSize;
  }

  @Override
  protected View getExtraView() {
    return null;
  }

  @OnClick({
      R.id.fab_next
  })
  void onClick(View view) {
    switch (view.getId()) {
      case R.id.fab_next:
        exerciseCallback.moveToNext();
        break;
    }
  }

  /**
   * The first answer for a position builds the ResultBean from the exercise's id, its question and
   * the option at answerIndex. Later answers reuse that bean and only replace mine. Every change
   * is passed to saveResult again.
   */
  private void saveAnswer(int position, String mine) {
    ResultBean resultBean = results[position];
    if (resultBean == null) {
      resultBean = new ResultBean();
      ArticleBean.ArticleExerciseBean item = exercises.get(position);
      resultBean.id = item.id;
      resultBean.question = item.question;
      resultBean.right = item.optionList.get(item.answerIndex);
    }
    resultBean.mine = mine;
    results[position] = resultBean;
    exerciseCallback.saveResult(resultBean);
  }

  private void updateNextButton() {
    // Once enabled, the button is never rechecked. While disabled, it turns on only when no slot
    // in results is null. Example: with three questions and answers for 0 and 2, it stays off
    // until question 1 is answered.
    if (!mFabNext.isEnabled()) {
      for (ResultBean result : results) {
        if (result == null) {
          mFabNext.setEnabled(false);
          return;
        }
      }
      mFabNext.setEnabled(true);
    }
  }

  private void addOptionViews() {
    LayoutInflater inflater = LayoutInflater.from(getContext());
    int index = 1;
    for (ArticleBean.ArticleExerciseBean item : exercises) {
      View view = inflater.inflate(R.layout.fragment_rc_option, mOptionContainer, false);
      TextView tvQuestion = (TextView) view.findViewById(R.id.question);
      QuizGroup quizGroup = (QuizGroup) view.findViewById(R.id.quiz);
      quizGroup.setOnSelectedChangeListener(this);

      tvQuestion.setText(index + ". " + item.question);

      // The tag holds the zero-based question index that onSelectedChanged reads back as the
      // position.
      quizGroup.setTag(index - 1);

      int len = item.optionList.size();
      for (int i = 0; i < len; i++) {
        ChoiceItemView choiceItemView = new ChoiceItemView(getContext());
        choiceItemView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // As in the review screen, 65 + i gives "A" for i = 0, "B" for i = 1, and so on.
        choiceItemView.setChar(String.valueOf((char) (65 + i)));
        choiceItemView.setItem(item.optionList.get(i));
        quizGroup.addView(choiceItemView);
      }
      mOptionContainer.addView(view);
      index++;
    }
  }

  @Override
  public void onSelectedChanged(QuizGroup group, @IdRes int checkedId) {
    ChoiceItemView choiceItemView = group.findViewById(checkedId);
    // The tag is the zero-based index set in addOptionViews, unboxed here. The saved answer is the
    // option's text, not its letter.
    int position = (int) group.getTag();
    saveAnswer(position, choiceItemView.getItem().toString());

    updateNextButton();
  }
}
