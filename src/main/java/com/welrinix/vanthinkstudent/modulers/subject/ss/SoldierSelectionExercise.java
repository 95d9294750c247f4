/*
 * Runs the fill-in-the-blank page for one article. The article arrives as JSON under the "ss"
 * argument; its extras become lettered option rows, and its HTML becomes the text of a
 * RichTextView that tracks which blank is current. Tapping an option writes it into the current
 * blank, reports a result through exerciseCallback, and clears the same text from any other blank,
 * so each option fills at most one blank at a time. Once every blank is filled, the next button is
 * enabled and taps are ignored until the text view reports a key-out event.
 */
package com.welrinix.vanthinkstudent.modulers.subject.ss;

import android.os.Bundle;
import androidx.annotation.IdRes;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindView;

import com.google.gson.Gson;
import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.bean.exercise.ArticleBean;
import com.welrinix.vanthinkstudent.bean.exercise.ResultBean;
import com.welrinix.vanthinkstudent.modulers.subject.base.BaseExerciseFragment;
import com.welrinix.vanthinkstudent.widget.ChoiceItemView;
import com.welrinix.lib.game.widget.RichTextView;

import java.util.ArrayList;
import java.util.List;

public class SoldierSelectionExercise extends BaseExerciseFragment {

    @BindView(R.id.ss_view)
    RichTextView mSoldierView;
    @BindView(R.id.option)
    LinearLayout mOptionLayout;
    @BindView(R.id.fab_next)
    FloatingActionButton mFabNext;
    @BindView(R.id.font_adjust)
    RadioGroup mFontAdjust;
    @BindView(R.id.ss_container)
    ScrollView mSsContainer;

    @BindColor(R.color.colorAccent)
    int mAccentColor;
    @BindDimen(R.dimen.game_text_size_middle)
    float mMiddleSize;
    @BindDimen(R.dimen.game_text_size_large)
    float mLargeSize;
    @BindDimen(R.dimen.game_text_size_great)
    float mGreatSize;
    @BindDimen(R.dimen.game_article_default_size)
    float mDefaultSize;

    /**
     * After initView this is the same list as the article's extras, and row index i always refers
     * to mOptions.get(i).
     */
    private List<String> mOptions = new ArrayList<>();
    private ArticleBean mArticle;
    /**
     * Zero means no size has been chosen yet; getTextSize then falls back to the default.
     */
    private float mTextSize;
    /**
     * Gates option taps. It is cleared when all blanks are filled and restored by the text view's
     * key-out listener.
     */
    private boolean mCanSelect = true;

    public static SoldierSelectionExercise newInstance(ArticleBean article) {
        SoldierSelectionExercise soldierSelectionExercise = new SoldierSelectionExercise();

        Bundle bundle = new Bundle();
        // The framework keeps fragment arguments across recreation, and initView reads the article
        // back from this key.
        bundle.putString("ss", new Gson().toJson(article));
        soldierSelectionExercise.setArguments(bundle);
        return soldierSelectionExercise;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ss;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mArticle = new Gson().fromJson(getArguments().getString("ss"), ArticleBean.class);
        //选项
        mOptions = mArticle.extras;

        // The button stays disabled until onOptionSelected finds every blank filled.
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
                // Ids other than the three sizes leave mTextSize unchanged before the size is
                // applied again.
                switch (checkedId) {
                    case R.id.font_middle:
                        mTextSize = mMiddleSize;
                        break;
                    case R.id.font_large:
                        mTextSize = mLargeSize;
                        break;
                    case R.id.font_great:
                        mTextSize = mGreatSize;
                        break;
                }
                // The dimension fields hold pixel values, hence COMPLEX_UNIT_PX.
                mSoldierView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize());
            }
        });
        // Applies the default size before any radio button is checked.
        mSoldierView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize());

        // Option rows are built from mOptions, which must already be set above.
        addOptionViews();
        loadArticle();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("article", new Gson().toJson(mArticle));
    }

    @Override
    protected View getExtraView() {
        return null;
    }

    public void loadArticle() {
        Spanned spanned = Html.fromHtml(mArticle.article);
        mSoldierView.setText("");
        mSoldierView.enableAutoSelect();
        mSoldierView.setText(spanned);
        mSoldierView.setOnFocusChange(new RichTextView.FocusChangeListener() {
            @Override
            public void onSpanFocus(int focusY) {
                // Scrolls the container so the focused blank's vertical position sits at the top.
                mSsContainer.scrollTo(0, focusY);
            }
        });
        mSoldierView.setOnKeyOut(new RichTextView.KeyOutListener() {
            @Override
            public void onKeyOut(int keyCode) {
                // Any key-out event re-enables option taps, including after all blanks were
                // filled.
                mCanSelect = true;
            }
        });
    }

    private void addOptionViews() {
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCanSelect) {
                    // The tag is the option's index, set in the loop below.
                    int position = (int) v.getTag();
                    onOptionSelected(getOptionText(position));
                    // Redraws the text so the new blank content shows, then marks again which
                    // option rows are in use.
                    mSoldierView.invalidate();
                    refreshSelection();
                }
            }
        };
        for (int i = 0; i < mOptions.size(); i++) {
            ChoiceItemView choiceItemView = new ChoiceItemView(getContext());
            choiceItemView.setChar(String.valueOf((char) (i + 65)));
            choiceItemView.setItem(mOptions.get(i));
            choiceItemView.setOnClickListener(listener);
            // The tag and the child index both equal i, which the click listener and
            // refreshSelection depend on.
            choiceItemView.setTag(i);
            mOptionLayout.addView(choiceItemView, i);
        }
    }

    private void refreshSelection() {
        // Row i is selected when its text currently fills any blank; for example, blanks ["cat",
        // ""] mark only the "cat" row.
        ArrayList<String> results = mSoldierView.getResult();
        for (int i = 0; i < mOptions.size(); i++) {
            mOptionLayout.getChildAt(i).setSelected(results.contains(getOptionText(i)));
        }
    }

    private String getOptionText(int position) {
        return mOptions.get(position);
    }

    private String getRightAnswer(int current) {
        // Blank i pairs with exercises.get(i), and the right answer is that exercise's option at
        // answerIndex.
        ArticleBean.ArticleExerciseBean exercise = mArticle.exercises.get(current);
        return exercise.optionList.get(exercise.answerIndex);
    }

    private void onOptionSelected(String optionText) {
        mSoldierView.setCurrentText(optionText);

        // The position of the blank just filled serves as the exercise index for saving.
        int current = mSoldierView.getCurrentImgSpanPosition();
        saveResult(current, optionText);

        ArrayList<String> results = mSoldierView.getResult();
        // Example: "cat" already fills blank 0 and the student puts "cat" in blank 2. Blank 0 is
        // emptied and saved with an empty answer, while blank 2 is saved as "cat".
        for (int i = 0; i < results.size(); i++) {
            if (i == current) continue;
            if (results.get(i).equals(optionText)) {
                mSoldierView.setSpanText("", i);
                saveResult(i, "");
            }
        }

        // The button and the selection lock follow the same fill check.
        boolean isAllFilled = isAllAnswered();
        mFabNext.setEnabled(isAllFilled);

        // 全部作答完成后，禁止继续选择
        mCanSelect = !isAllFilled;
    }

    /**
     * Each call reports a new ResultBean; an empty selectedText records a cleared blank.
     */
    private void saveResult(int position, String selectedText) {
        ArticleBean.ArticleExerciseBean exercise = mArticle.exercises.get(position);
        ResultBean resultBean = new ResultBean();
        resultBean.id = exercise.id;
        resultBean.mine = selectedText;
        resultBean.right = getRightAnswer(position);
        exerciseCallback.saveResult(resultBean);
    }

    /**
     * Returns true only when no blank is empty; an empty result list also counts as all answered.
     */
    private boolean isAllAnswered() {
        ArrayList<String> results = mSoldierView.getResult();
        for (String str : results) {
            if (TextUtils.isEmpty(str)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Replaces the unset zero size with the default dimension once and keeps it.
     */
    private float getTextSize() {
        if (mTextSize == 0) {
            mTextSize = mDefaultSize;
        }
        return mTextSize;
    }

}
