/*
 * Runs a fill-in-the-blank article exercise: the article text contains blanks, and a column of
 * lettered choice views sits below it. Tapping a blank empties the current blank, and tapping a
 * choice fills the focused blank. fillBlank keeps the model's currentFocusPosition, the mine value
 * of each articleOption and the commit-enabled flag in step with the text view's blank texts.
 * updateChoiceSelection then marks a choice selected when its text appears in any blank. A choice
 * can sit in only one blank at a time, and filling every blank enables commit, clears focus and
 * stops the timer.
 */
package com.welrinix.lib.game.play.ss;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.welrinix.lib.game.GameLayouts;
import com.welrinix.lib.game.bean.game.SsModel;
import com.welrinix.lib.game.data.GameUtils;
import com.welrinix.lib.game.databinding.SsBinding;
import com.welrinix.lib.game.ui.game.play.base.BaseGameFragment;
import com.welrinix.lib.game.ui.game.play.base.ExerciseIdReceiver;
import com.welrinix.lib.game.widget.ChoiceItemView;
import com.welrinix.lib.game.widget.FontAdjust;
import com.welrinix.lib.game.widget.rich.RichUnderLineTextView;

import java.util.ArrayList;
import java.util.List;

public class SsPlayFragment extends BaseGameFragment<SsBinding> implements ExerciseIdReceiver {
  /**
   * An article with no blanks also returns true and so counts as complete.
   */
  private boolean allBlanksFilled() {
    for (String blankText : getBinding().text.getBlankText()) {
      if (TextUtils.isEmpty(blankText)) {
        return false;
      }
    }
    return true;
  }

  @Override
  protected int getLayoutId() {
    return GameLayouts.game_fragment_ss;
  }

  public void resetState() {
    startTimer();
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    // Returning here skips super.onViewCreated as well, so the base setup never runs without a
    // model.
    if (getGameModel() == null) {
      return;
    }
    // The article is rewritten with the stored results before the base class's onViewCreated runs.
    getGameModel().article = GameUtils.fillBlanksWithResults(getGameModel().article,
        getGameModel().provideResult().results, false);
    super.onViewCreated(view, savedInstanceState);
    getBinding().setState(this);
    getBinding().header.fontAdjust.setOnTextSizeChangeListener(new FontAdjust.TextSizeListener() {
      @Override
      public void onTextSizeChanged(float size) {
        getBinding().text.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
      }
    });
    showChoices(getGameModel().totalOptions);
    updateChoiceSelection(getGameModel().getAnswer(), getGameModel().totalOptions);
    getBinding().text.setOnBlankClickListener(new RichUnderLineTextView.OnBlankClickListener() {
      @Override
      public void onBlankClick(int index) {
        // Empties whichever blank the text view reports as current; the clicked index itself is
        // not used here.
        fillBlank("");
        updateChoiceSelection(getBinding().text.getBlankText(), getGameModel().totalOptions);
      }
    });
    // Posted to the view's queue so that focusing and the scroll observer are set up after the
    // text view has been attached.
    getBinding().text.post(new Runnable() {
      @SuppressLint("FragmentLiveDataObserve")
      @Override
      public void run() {
        // A focus position of -1 means no blank is focused.
        if (getGameModel().currentFocusPosition != -1) {
          getBinding().text.focusBlank(getGameModel().currentFocusPosition);
        }
        getBinding().text.getCurrentPosition().observe(getViewLifecycleOwner(), new Observer<Integer>() {
          @Override
          public void onChanged(@Nullable Integer integer) {
            // A null position scrolls to the offset of blank 0.
            getBinding().scrollView.scrollTo(0, getBinding().text.blankOffset(integer == null ? 0 : integer));
          }
        });
      }
    });
  }

  /**
   * For blanks ["go", "", "run"] with focus on 1 and the word "go", blank 1 becomes "go" and blank
   * 0 is emptied, giving ["", "go", "run"]. Not every blank is filled, so commit stays disabled.
   */
  private void fillBlank(String word) {
    getBinding().text.fillCurrentBlank(word);
    getGameModel().currentFocusPosition = getBinding().text.getCurrentPosition().getValue();
    getGameModel().articleOption.get(getGameModel().currentFocusPosition).mine = word;
    if (!TextUtils.isEmpty(word)) {
      ArrayList<String> blankText = getBinding().text.getBlankText();
      for (int i = 0; i < blankText.size(); i++) {
        if (i != getGameModel().currentFocusPosition && blankText.get(i).equals(word)) {
          getBinding().text.setBlankText("", i);
          getGameModel().articleOption.get(i).mine = "";
        }
      }
    }
    boolean enable = allBlanksFilled();
    getGameModel().setCommitEnabled(enable);
    if (enable) {
      // Setting focus to -1 makes the choice click handler ignore further taps until a blank is
      // focused again.
      getGameModel().currentFocusPosition = -1;
      stopTimer();
    }
  }

  @Override
  protected SsModel getGameModel() {
    return getExercise().getSs();
  }

  public void showChoices(List<String> choiceStrings) {
    View.OnClickListener onClickListener = new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Choice taps are ignored while no blank has focus.
        if (getGameModel().currentFocusPosition == -1) {
          return;
        }
        fillBlank(getGameModel().totalOptions.get((Integer) v.getTag()));
        getBinding().text.clearBlankFocus();
        updateChoiceSelection(getBinding().text.getBlankText(), getGameModel().totalOptions);
      }
    };
    for (int i = 0; i < choiceStrings.size(); i++) {
      ChoiceItemView itemView = new ChoiceItemView(getContext());
      int padding = dpToPx(10);
      itemView.setPadding(padding, padding, padding, padding);
      // Letters follow position, so choice index 2 is labelled "C".
      itemView.setChar(String.valueOf((char) ('A' + i)));
      itemView.setItem(choiceStrings.get(i));
      itemView.setOnClickListener(onClickListener);
      // The tag is the child count before the view is added, which equals i when content starts
      // empty. The click handler uses the tag as an index into totalOptions.
      itemView.setTag(getBinding().content.getChildCount());
      getBinding().content.addView(itemView, i);
    }
  }

  public void updateChoiceSelection(List<String> myAnswers, List<String> totalOptions) {
    for (int i = 0; i < getBinding().content.getChildCount(); i++) {
      View item = getBinding().content.getChildAt(i);
      // Child i is assumed to show totalOptions entry i, matching the order in which showChoices
      // added them.
      item.setSelected(myAnswers.contains(totalOptions.get(i)));
    }
  }

  @Override
  public void setExerciseId(long answerId) {
    // Maps the answer id to a blank index through articleOption. The focus call is posted to run
    // after the view is ready.
    int focusPosition = GameUtils.indexOfAnswerId(getExercise().getSs().articleOption, answerId);
    getBinding().text.post(() -> {
      getBinding().text.focusBlank(focusPosition);
    });
  }

  private int dpToPx(float dp) {
    // 10 dp at density 2.75 gives 27.5, plus 0.5, truncated to 28 px.
    return (int) (dp * getContext().getResources().getDisplayMetrics().density + 0.5f);
  }
}
