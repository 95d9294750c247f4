/*
 * Runs the fill-in-the-blank article as a single page: the student picks a blank in RichTextView
 * and types into it with VtKeyboardView. newInstance stores the article as JSON in the "tb"
 * argument. initView parses it, wires the keyboard, font-size choice, prompt words and next
 * button, then renders the article HTML. append and onDelete edit the current blank and call
 * submitCurrentAnswer, which builds a ResultBean from the matching exercise and hands it to
 * exerciseCallback. The next button stays disabled while any blank is empty, and onDone moves to
 * the next empty blank.
 */
package com.welrinix.vanthinkstudent.modulers.subject.tb;

import android.graphics.Color;
import android.os.Bundle;
import androidx.annotation.IdRes;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import android.text.Html;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;
import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.bean.exercise.ArticleBean;
import com.welrinix.vanthinkstudent.bean.exercise.ResultBean;
import com.welrinix.vanthinkstudent.modulers.subject.base.BaseExerciseFragment;
import com.welrinix.vanthinkstudent.utils.SpanUtils;
import com.welrinix.lib.game.widget.RichTextView;
import com.welrinix.lib.game.widget.VtKeyboardView;

import java.util.List;

public class TreasureBreakingExercise extends BaseExerciseFragment implements VtKeyboardView.OnKeyboardInputListener {
    @BindView(R.id.prompt)
    TextView mPrompt;
    @BindView(R.id.tb_content)
    RichTextView mTbContent;
    @BindView(R.id.keyboard_container)
    LinearLayout mKeyboardContainer;
    @BindView(R.id.keyboard_view)
    VtKeyboardView mKeyboardView;
    @BindView(R.id.font_adjust)
    RadioGroup mFontAdjust;
    @BindView(R.id.fab_next)
    FloatingActionButton mFabNext;

    @BindColor(R.color.colorAccent)
    int mAccentColor;
    @BindColor(R.color.game_text_second)
    int mPromptColor;
    @BindColor(R.color.game_text_grey)
    int mPromptStrikeColor;
    @BindDimen(R.dimen.game_article_default_size)
    float mDefaultSize;
    @BindDimen(R.dimen.dp_10)
    int mDp10;

    @BindDimen(R.dimen.game_text_size_middle)
    float mMiddleSize;
    @BindDimen(R.dimen.game_text_size_large)
    float mLargeSize;
    @BindDimen(R.dimen.game_text_size_great)
    float mGreatSize;

    private SpannableString promptText;
    /**
     * 0 means no size chosen yet; currentFontSize then falls back to mDefaultSize.
     */
    private float fontSize;

    private ArticleBean article;

    public static TreasureBreakingExercise newInstance(ArticleBean article) {
        TreasureBreakingExercise fragment = new TreasureBreakingExercise();
        Bundle args = new Bundle();
        // Keeping the article in the arguments lets the fragment be recreated from them alone.
        String json = new Gson().toJson(article);
        args.putString("tb", json);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tb;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        article = new Gson().fromJson(getArguments().getString("tb"), ArticleBean.class);
        mKeyboardView.setOnKeyboardInputListener(this);
        mFontAdjust.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Any other id leaves fontSize as it was before it is applied below.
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
                // Goes through currentFontSize so an unset size becomes the default.
                mTbContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, currentFontSize());
            }
        });
        promptText = buildPromptSpan(article.extras);
        mPrompt.setVisibility(promptText != null ? View.VISIBLE : View.GONE);
        // Stays disabled until allFilled finds no empty blank.
        mFabNext.setEnabled(false);
        mFabNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exerciseCallback.moveToNext();
            }
        });
        // Runs after the listeners are set, so the key-out listener is attached to the rendered
        // article.
        loadArticle();
    }

    private ResultBean createResult(int id, String answer, String myAnswer) {
        ResultBean resultBean = new ResultBean();
        resultBean.id = id;
        resultBean.right = answer;
        resultBean.mine = myAnswer;
        return resultBean;
    }

    @Override
    protected View getExtraView() {
        return null;
    }

    private boolean allFilled() {
        boolean allFilled = true;
        // One string per blank; a null or empty string counts as unfilled, and an empty list
        // counts as all filled.
        for (String result : mTbContent.getResult()) {
            if (TextUtils.isEmpty(result)) {
                allFilled = false;
                break;
            }
        }
        return allFilled;
    }

    private void submitCurrentAnswer() {
        // The current blank's position indexes article.exercises, so blanks and exercises must be
        // in the same order.
        int position = mTbContent.getCurrentImgSpanPosition();
        ResultBean ans = createResult(
                article.exercises.get(position).id,
                article.exercises.get(position).optionList.get(article.exercises.get(position).answerIndex),
                mTbContent.getCurrentImgSpanText());
        exerciseCallback.saveResult(ans);
        // Re-checked after every save, so emptying a blank disables the next button again.
        mFabNext.setEnabled(allFilled());
    }

    public void loadArticle() {
        Spanned html = Html.fromHtml(article.article);
        mTbContent.setText(html);
        mTbContent.setOnKeyOut(new RichTextView.KeyOutListener() {
            @Override
            public void onKeyOut(int position) {
                // Whenever RichTextView reports a key-out for a blank, the keyboard is shown
                // again.
                mKeyboardContainer.setVisibility(View.VISIBLE);
            }
        });
    }

    @OnClick(R.id.prompt)
    public void onClick(View v) {
        TextView promptContent = new TextView(getContext());
        // Uses the size chosen in the font group so prompt words match the article.
        promptContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, currentFontSize());
        promptContent.setText(promptText);
        promptContent.setLineSpacing(0, 1.2f);
        promptContent.setHighlightColor(Color.TRANSPARENT);
        // LinkMovementMethod routes taps to the StrikeToggleSpans; the transparent highlight above
        // hides the tap box.
        promptContent.setMovementMethod(new LinkMovementMethod());

        new MaterialDialog.Builder(getContext())
                .title("提示词")
                .positiveColor(mPromptColor)
                .customView(promptContent, true)
                .show();
    }

    /**
     * The binding class attaches this to the keyboard_hide view.
     */
    @OnClick
    public void hideKeyboard(View v) {
        mKeyboardContainer.setVisibility(View.GONE);
    }

    private SpannableString buildPromptSpan(List<String> prompts) {
        SpannableString promptText = null;
        if (prompts != null && prompts.size() > 0) {
            SpannableStringBuilder promptStr = new SpannableStringBuilder();
            for (String word : prompts) {
                SpanUtils.appendWithSpan(promptStr, word, new StrikeToggleSpan(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                promptStr.append("   ");
            }
            promptText = SpannableString.valueOf(promptStr);
        }
        return promptText;
    }

    private float currentFontSize() {
        // The first call with no choice made stores mDefaultSize, so later calls return the same
        // value.
        if (fontSize == 0) {
            fontSize = mDefaultSize;
        }
        return fontSize;
    }

    private class StrikeToggleSpan extends ClickableSpan {

        private boolean struck;

        /**
         * Tapping a word flips its state and redraws it, so updateDrawState sees the new value.
         */
        @Override
        public void onClick(View widget) {
            struck = !struck;
            widget.invalidate();
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            if (struck) {
                ds.setColor(mPromptStrikeColor);
            } else {
                ds.setColor(mPromptColor);
            }
            ds.setStrikeThruText(struck);
        }
    }

    @Override
    public void append(char c) {
        if (TextUtils.equals(" ", String.valueOf(c))) {
            // A space trims the blank and adds one trailing space, so "an " plus a space stays "an
            // ", and leading spaces are dropped.
            mTbContent.setCurrentText(mTbContent.getCurrentImgSpanText().trim() + " ");
        } else {
            mTbContent.appendCurrentText(String.valueOf(c));
        }
        // Saving on every key keeps the stored answer equal to what the blank shows.
        submitCurrentAnswer();
        mFabNext.setEnabled(allFilled());
    }

    @Override
    public void onDelete() {
        mTbContent.deleteCurrentChar();
        // Deletes also save, so a blank emptied by delete is stored as empty.
        submitCurrentAnswer();
    }

    @Override
    public void onDone() {
        // The keyboard stays open on the next empty blank and is hidden only when none is left.
        mTbContent.moveToNextEmpty();
        if (allFilled() == true) {
            mKeyboardContainer.setVisibility(View.GONE);
        }
    }
}
