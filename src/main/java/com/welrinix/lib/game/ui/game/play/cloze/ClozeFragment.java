/*
 * Runs a cloze exercise, keeping a rich-text article and a ViewPager of option pages in step.
 * Before the base setup runs, the article's blanks are filled with any stored results. Tapping a
 * blank turns the pager to that blank's page, and turning the pager highlights that blank and
 * scrolls the article to it. Picking an option stores it as the learner's answer and writes it
 * into the blank. It then updates whether the exercise can be committed, moves on to the next page
 * and stops the timer.
 */
package com.welrinix.lib.game.ui.game.play.cloze;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.welrinix.lib.game.GameIds;
import com.welrinix.lib.game.GameLayouts;
import com.welrinix.lib.game.IntegerIds;
import com.welrinix.lib.game.bean.OptionExerciseBean;
import com.welrinix.lib.game.data.GameUtils;
import com.welrinix.lib.game.databinding.ClBinding;
import com.welrinix.lib.game.ui.game.play.base.BaseGameFragment;
import com.welrinix.lib.game.ui.game.play.base.ExerciseIdReceiver;
import com.welrinix.lib.game.widget.OptionsView;

import java.util.List;

public class ClozeFragment extends BaseGameFragment<ClBinding> implements ExerciseIdReceiver {

  @Override
  protected int getLayoutId() {
    return GameLayouts.game_fragment_cl;
  }

  public void reload() {
    startTimer();
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    // Returning here also skips super.onViewCreated, so with no game model none of the base setup
    // or listeners below are installed.
    if (getGameModel() == null) {
      return;
    }
    // The article is rewritten before super.onViewCreated, so the base setup that follows sees the
    // blanks already filled with the stored results.
    getGameModel().article = GameUtils.fillBlanksWithResults(getGameModel().article,
        getGameModel().provideResult().results, false);
    super.onViewCreated(view, savedInstanceState);
    getBinding().setPresenter(this);

    getBinding().fontBar.fontAdjust
        .setOnTextSizeChangeListener(textSize -> getBinding().richTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize));

    getBinding().richTextView.setOnBlankClickListener(
        index -> {
          // Skips the call when the pager already shows this blank's page, so tapping the current
          // blank does nothing.
          if (getBinding().viewPager.getCurrentItem() != index) {
            getBinding().viewPager.setCurrentItem(index);
          }
        });

    getBinding().viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
      @Override
      public void onPageSelected(int index) {
        Integer groupIndex = getBinding().richTextView.getCurrentPosition().getValue();
        // Nothing is done when the text view has no current position yet or already points at this
        // page, such as when the page change was started by tapping that blank.
        if (groupIndex == null || groupIndex == index) {
          return;
        }

        getBinding().richTextView.setCurrentIndex(index);
        // The blank's offset is measured inside the text view, so the font bar's height is added
        // to get the scroll position inside the scroll view.
        getBinding().scrollView
            .smoothScrollTo(0,
                getBinding().fontBar.fontAdjust.getHeight() + getBinding().richTextView.getOffsetAt(index));
      }
    });

    setupPager(getExercise().getCl().exercises);
  }

  @Override
  public void setExerciseId(long exerciseId) {
    // The position of the exercise with this option id in the cloze list is also its page index,
    // because the pager is built from that same list.
    int index = GameUtils.indexOfOptionId(getExercise().getCl().exercises, exerciseId);
    getBinding().viewPager.setCurrentItem(index);
  }

  public void setupPager(List<OptionExerciseBean> exercises) {
    LayoutInflater inflater = LayoutInflater.from(getContext());
    PagerAdapter pagerAdapter = new PagerAdapter() {
      @Override
      public void destroyItem(ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
      }

      @Override
      public int getCount() {
        return exercises.size();
      }

      @NonNull
      @Override
      public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        final OptionExerciseBean phrase = exercises.get(position);
        View view = inflater
            .inflate(GameLayouts.game_item_cl_option, container, false);
        OptionsView optionsView = view.findViewById(GameIds.option);
        optionsView.setRowNum(
            container.getContext().getResources().getInteger(IntegerIds.cl_option_row_num));
        // The page position is passed in with the option, so the index later reported by
        // onItemSelected matches both the exercise's place in the list and its blank in the
        // article.
        optionsView.setOptionAt(phrase, position);
        optionsView.setOnSelectedChangeListener(new OptionsView.OnItemSelectedListener() {
          @Override
          public void onItemSelected(int index, String answer) {
            getExercise().getCl().exercises.get(index).setMine(answer);
            getBinding().richTextView.setAnswerAt(answer, index);
            getExercise().getCl().setCommitEnabled(getExercise().getCl().isFinish());
            // Moves on to the next blank; on the last page ViewPager clamps the index, so the
            // pager stays where it is.
            getBinding().viewPager.setCurrentItem(getBinding().viewPager.getCurrentItem() + 1);
            stopTimer();
          }
        });
        container.addView(view);
        return view;
      }

      @Override
      public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Each page's view is also its key object, because instantiateItem returns the view it
        // added.
        return view == object;
      }
    };
    getBinding().viewPager.setAdapter(pagerAdapter);
  }
}
