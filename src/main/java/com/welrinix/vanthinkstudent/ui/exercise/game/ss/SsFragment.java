/*
 * Shows a fill-in-the-blank article with a column of lettered option cards; tapping a card fills
 * the focused blank. SsPresenter builds the screen through setupListeners, addOptionViews,
 * showArticle and updateOptionSelection. A card tap goes to the presenter, which calls
 * updateAnswer back here. applyAnswer writes the choice into both the rich text view and the bean,
 * clears any other blank holding the same option, and enables next only when every blank is
 * filled. The clickable flag blocks further card taps once all blanks are filled, until the rich
 * text view reports a key-out.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.ss;

import android.os.Bundle;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.bean.exercise.game.SsExerciseBean;
import com.welrinix.vanthinkstudent.ui.exercise.base.fragment.BaseExerciseFragment;
import com.welrinix.vanthinkstudent.ui.exercise.base.fragment.ExercisePresenter;
import com.welrinix.vanthinkstudent.widget.ChoiceItemView;
import com.welrinix.vanthinkstudent.widget.FontAdjust;
import com.welrinix.lib.game.widget.RichTextView;

import java.util.List;

public class SsFragment extends BaseExerciseFragment implements SsView {

    /**
     * Assigned by SsFragmentInjector; onViewCreated needs it to be set.
     */
    SsPresenter presenter;

    @BindView(R.id.ss_view)
    RichTextView mSoldierView;

    @BindView(R.id.option)
    LinearLayout mOptionLayout;

    @BindView(R.id.fab_next)
    FloatingActionButton mFabNext;

    @BindView(R.id.font_adjust)
    FontAdjust mFontAdjust;

    @BindView(R.id.ss_container)
    ScrollView mSsContainer;


    /**
     * Set to false once every blank is filled and reset to true by onKeyOut; option taps are
     * ignored while it is false.
     */
    private boolean clickable = true;

    @Override
    @NonNull
    public ExercisePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.subscribe();
    }

    @Override
    public void setupListeners() {
        // Next starts disabled; only applyAnswer enables it, once all blanks hold text.
        mFabNext.setEnabled(false);
        mFabNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onNextClick();
            }
        });
        mFontAdjust.setOnTextSizeChangeListener(new FontAdjust.OnTextSizeChangeListener() {
            @Override
            public void onTextSizeChanged(float size) {
                // The reported size is applied as pixels to the article text.
                mSoldierView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
            }
        });
    }

    @Override
    public void updateAnswer(String content, SsExerciseBean exerciseBean) {
        applyAnswer(content, exerciseBean);
        // After the answer is written, focus moves to the next empty blank, and the card
        // highlights are recomputed from the text now in the blanks.
        mSoldierView.moveToNextEmpty();
        updateOptionSelection(mSoldierView.getResult(), exerciseBean.totalOptions);
    }

    @Override
    public void updateOptionSelection(List<String> answers, List<String> totalOption) {
        for (int i = 0; i < mOptionLayout.getChildCount(); i++) {
            // A card is highlighted when its option text appears in any blank. Children and
            // totalOption are read at the same index, so both lists must have the same order and
            // length.
            mOptionLayout.getChildAt(i).setSelected(answers.contains(totalOption.get(i)));
        }
    }

    @Override
    public void addOptionViews(List<String> totalOptions) {
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!clickable) {
                    return;
                }
                // The tag holds the card's index into totalOptions, which the presenter turns back
                // into option text.
                int position = (int) v.getTag();
                presenter.onOptionClick(position);
            }
        };

        for (int i = 0; i < totalOptions.size(); i++) {
            ChoiceItemView v = new ChoiceItemView(getContext());
            // Letters follow ASCII from 'A' (65), so index 0 shows A and index 2 shows C.
            v.setChar(String.valueOf((char) (i + 65)));
            v.setItem(totalOptions.get(i));
            v.setOnClickListener(listener);
            // The tag is the child count before insertion, which equals i only when the layout
            // starts empty.
            v.setTag(mOptionLayout.getChildCount());
            mOptionLayout.addView(v, i);
        }
    }

    @Override
    public void showArticle(Spanned article, List<String> options, int defaultPosition) {
        // The blank index is drawn, and auto-select lets the view pick the focused blank itself.
        mSoldierView.setDrawIndex(true);
        mSoldierView.enableAutoSelect();
        mSoldierView.setRichTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
        mSoldierView.setRichText(article, options);
        mSoldierView.setOnFocusChange(new RichTextView.FocusChangeListener() {
            @Override
            public void onSpanFocus(int scrollY) {
                // Keeps the focused blank visible by scrolling the container to the offset the
                // view reports.
                mSsContainer.scrollTo(0, scrollY);
            }
        });
        mSoldierView.setOnKeyOut(new RichTextView.KeyOutListener() {
            @Override
            public void onKeyOut(int index) {
                clickable = true;
            }
        });
        mSoldierView.setOnBlankHeightListener(new RichTextView.BlankHeightListener() {
            @Override
            public void onBlankHeight(int position, int lineIndex) {
                // Returns early when the callback fires after the views have been unbound.
                if (mSoldierView == null) {
                    return;
                }
                mSoldierView.selectSpan(lineIndex);
                if (lineIndex != 0) {
                    mSsContainer.scrollTo(0, position - mSsContainer.getHeight() / 2);
                }
            }
        });
        // Fires the blank-height callback for the blank the presenter chose, which selects that
        // blank and scrolls to it.
        mSoldierView.notifyBlankHeight(defaultPosition);
    }

    private void applyAnswer(String content, SsExerciseBean exerciseBean) {
        mSoldierView.setCurrentText(content);
        // Index of the focused blank, which also indexes the bean's exercises list.
        int currentSpanPosition = mSoldierView.getCurrentImgSpanPosition();

        exerciseBean.exercises.get(currentSpanPosition).mine = content;

        List<String> results = mSoldierView.getResult();
        //如果选择了已经存在的答案，则将之前答案替换掉为空
        for (int i = 0; i < results.size(); i++) {
            // For example, results [B, "", A] with focus on blank 1 and content A clear blank 2.
            // Each option therefore fills at most one blank, in the view and in the bean.
            if (i != currentSpanPosition && results.get(i).equals(content)) {
                mSoldierView.setSpanText("", i);
                exerciseBean.exercises.get(i).mine = "";
            }
        }

        boolean isSelectedAll = this.isAllFilled();
        mFabNext.setEnabled(isSelectedAll);
        // Once all blanks are filled, option taps stop until a key-out resets clickable.
        clickable = !isSelectedAll;
        presenter.updateProgress();
    }

    /**
     * Reads the blanks' text from the view, not from the bean; an empty or null entry counts as
     * unfilled.
     */
    private boolean isAllFilled() {
        for (String s : mSoldierView.getResult()) {
            if (TextUtils.isEmpty(s)) {
                return false;
            }
        }
        return true;
    }
}
