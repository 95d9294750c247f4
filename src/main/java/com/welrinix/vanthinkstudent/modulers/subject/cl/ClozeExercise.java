/*
 * Lets the student fill in a cloze article. The article arrives as JSON arguments, is rendered
 * into a RichTextView, and each exercise gets a numbered group of lettered options. A selection
 * goes from onSelectedChanged to saveAnswer. saveAnswer creates or updates that exercise's
 * ResultBean, hands it to the exercise callback, writes the option into the matching blank, and
 * enables the next button once every blank has text. A radio group switches the article among
 * several font sizes.
 */
package com.welrinix.vanthinkstudent.modulers.subject.cl;

import android.os.Bundle;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.bean.exercise.ArticleBean;
import com.welrinix.vanthinkstudent.bean.exercise.ResultBean;
import com.welrinix.vanthinkstudent.modulers.subject.base.BaseExerciseFragment;
import com.welrinix.vanthinkstudent.widget.ChoiceItemView;
import com.welrinix.vanthinkstudent.widget.QuizGroup;
import com.welrinix.lib.game.widget.RichTextView;

import java.util.List;

public class ClozeExercise extends BaseExerciseFragment implements QuizGroup.OnSelectedChangeListener {

  @BindView(R.id.option_container)
  LinearLayout mOptionContainer;
  @BindView(R.id.fab_next)
  FloatingActionButton mFabNext;
  @BindView(R.id.font_adjust)
  RadioGroup mFontAdjust;
  @BindDimen(R.dimen.font_default)
  float mDefaultSize;
  @BindDimen(R.dimen.font_middle)
  float mMiddleSize;
  @BindDimen(R.dimen.font_large)
  float mLargeSize;
  @BindDimen(R.dimen.font_great)
  float mGreatSize;
  @BindColor(R.color.primaryColor)
  int mAccentColor;
  @BindView(R.id.cl_content)
  RichTextView mClContent;
  @BindView(R.id.option_scrollview)
  ScrollView mOptionScrollview;

  private ArticleBean article;
  private float fontSize;
  private int scrollHeight = 0;

  /**
   * The article is passed as JSON in the arguments under "cl", so a recreated fragment can read it
   * back in initView.
   */
  public static ClozeExercise newInstance(@NonNull ArticleBean article) {
    ClozeExercise clozeExercise = new ClozeExercise();
    Bundle bundle = new Bundle();
    String str = new Gson().toJson(article);
    bundle.putString("cl", str);
    clozeExercise.setArguments(bundle);
    return clozeExercise;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_cl;
  }

  @Override
  protected void initView(Bundle savedInstanceState) {
    // The arguments hold the JSON that newInstance wrote under "cl".
    article = new Gson().fromJson(getArguments().getString("cl"), ArticleBean.class);

    // The next button stays disabled until allAnswered finds every blank filled.
    mFabNext.setEnabled(false);
    mFabNext.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        exerciseCallback.moveToNext();
      }
    });

    mFontAdjust.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        // Only the middle, large and great ids change fontSize; any other checked id keeps the
        // previous value.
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
        mClContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, currentFontSize());
      }
    });

    reloadContent();
  }

  private float currentFontSize() {
    // A value of 0 means no size has been chosen, since a float field starts at 0. The first call
    // therefore reads the default dimension and stores it.
    if (fontSize == 0) {
      fontSize = mDefaultSize;
    }
    return fontSize;
  }

  @Override
  protected View getExtraView() {
    return null;
  }

  public void reloadContent() {
    Spanned spanned = Html.fromHtml(article.article);
    mClContent.setText(spanned);

    // renderOptions adds rows to the container without removing the ones already there.
    renderOptions(article.exercises);
  }

  @Override
  public void onSelectedChanged(QuizGroup quizGroup, @IdRes int id) {
    // Both tags were set in renderOptions: the item's tag is its option text, and the group's tag
    // is the exercise id, which the cast unboxes.
    View choiceItemView = quizGroup.findViewById(id);
    String option = (String) choiceItemView.getTag();
    int quizId = (int) quizGroup.getTag();
    saveAnswer(quizId, option);
  }

  private void saveAnswer(int quizId, String option) {
    // index counts the exercises before the matching one, which makes it the blank position passed
    // to setSpanText. If no id matches, it ends equal to the list size.
    int index = 0;
    for (ArticleBean.ArticleExerciseBean component : article.exercises) {
      if (component.id == quizId) {
        ResultBean result = component.result;
        // The first answer to an exercise creates its result, with the right option taken from
        // optionList at answerIndex. Later answers reuse that result and change only mine.
        if (result == null) {
          result = new ResultBean();
          result.id = quizId;
          result.question = component.question;
          result.right = component.optionList.get(component.answerIndex);
          component.result = result;
        }
        result.mine = option;
        exerciseCallback.saveResult(result);
        break;
      }
      index++;
    }
    // Example: with exercise ids 7, 9 and 12 and a quizId of 9, index is 1, so the option appears
    // in the second blank.
    mClContent.setSpanText(option, index);

    mFabNext.setEnabled(allAnswered());
  }

  private boolean allAnswered() {
    // The blank texts are read back from the content view. The result is true only when none of
    // them is empty, and an empty list also counts as fully answered.
    List<String> answers = mClContent.getResult();
    for (String option : answers) {
      if (TextUtils.isEmpty(option)) {
        return false;
      }
    }
    return true;
  }

  private void renderOptions(List<ArticleBean.ArticleExerciseBean> quiz) {
    LayoutInflater inflater = LayoutInflater.from(getContext());
    for (int i = 0, quizSize = quiz.size(); i < quizSize; i++) {
      ArticleBean.ArticleExerciseBean component = quiz.get(i);
      View view = inflater.inflate(R.layout.fragment_cl_option, mOptionContainer, false);
      TextView question = (TextView) view.findViewById(R.id.question);
      QuizGroup quizGroup = (QuizGroup) view.findViewById(R.id.quiz);
      // Every option group reports its selections to this fragment.
      quizGroup.setOnSelectedChangeListener(this);
      question.setText(String.valueOf(i + 1 + "."));
      quizGroup.setTag(component.id);
      for (int j = 0, optionSize = component.optionList.size(); j < optionSize; j++) {
        ChoiceItemView item = new ChoiceItemView(getContext());
        item.setLayoutParams(
            new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        item.setChar(String.valueOf((char) ('A' + j)));
        item.setItem(component.optionList.get(j));
        item.setTag(component.optionList.get(j));
        quizGroup.addView(item);
      }
      // Row i is inserted at position i, so rows follow exercise order ahead of any views already
      // in the container.
      mOptionContainer.addView(view, i);
    }

    scrollHeight = mOptionScrollview.getMeasuredHeight();

    mOptionScrollview.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
      @Override
      public void onGlobalLayout() {
      }
    });

    System.out.println("lwqlwq  " + scrollHeight);
  }
}
