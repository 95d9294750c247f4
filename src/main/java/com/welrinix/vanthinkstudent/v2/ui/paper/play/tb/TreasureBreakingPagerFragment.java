/*
 * Shows a fill-in-the-blank article from the paper, takes answers from an on-screen keyboard, and
 * writes each edit into the paper's result records. onViewCreated reads paper.tb, sets up the
 * keyboard listener and the font-size radio group, builds the optional tappable prompt list, and
 * then calls setupArticle. When the RichTextView finishes creating its blank spans, earlier
 * answers are restored, and any exercise requested before that point is selected and scrolled to.
 * Each typed character or delete edits the selected blank and is saved at once. articleReady and
 * pendingExerciseId carry a scroll request across the gap before the spans exist.
 */
package com.welrinix.vanthinkstudent.v2.ui.paper.play.tb;

import android.graphics.Color;
import android.os.Bundle;
import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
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
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.bean.exercise.ArticleBean;
import com.welrinix.vanthinkstudent.utils.SpanUtils;
import com.welrinix.vanthinkstudent.v2.bean.paper.PaperResultBean;
import com.welrinix.vanthinkstudent.v2.ui.paper.base.BasePaperFragment;
import com.welrinix.lib.game.widget.RichTextView;
import com.welrinix.lib.game.widget.VtKeyboardView;

import java.util.List;

public class TreasureBreakingPagerFragment extends BasePaperFragment implements VtKeyboardView
        .OnKeyboardInputListener {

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
    @BindView(R.id.container_text)
    ScrollView mTextContainer;

    @BindColor(R.color.colorAccent)
    int mAccentColor;
    @BindColor(R.color.game_text_second)
    int mPromptColor;
    @BindColor(R.color.game_text_grey)
    int mPromptStrikeColor;
    @BindDimen(R.dimen.dp_10)
    int mDp10;

    @BindDimen(R.dimen.game_text_size_middle)
    float mMiddleSize;
    @BindDimen(R.dimen.game_text_size_large)
    float mLargeSize;
    @BindDimen(R.dimen.game_text_size_great)
    float mGreatSize;
    @BindDimen(R.dimen.game_article_default_size)
    float mDefaultSize;

    private ArticleBean articleBean;
    private float textSize;
    private SpannableString promptSpans;
    /**
     * Stays false until onInitSpanFinish runs; before that, scrollToExercise can only record the
     * id.
     */
    private boolean articleReady = false;
    /**
     * Zero means no pending request, so an exercise whose id is 0 can never be restored as
     * pending.
     */
    private int pendingExerciseId = 0;

    /**
     * Stores the testbank id under "testbank_id", where getTestbankId reads it back.
     */
    public static TreasureBreakingPagerFragment newInstance(String testbankId) {
        TreasureBreakingPagerFragment fragment = new TreasureBreakingPagerFragment();
        Bundle args = new Bundle();
        args.putString("testbank_id", testbankId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pager_tb;
    }

    @Override
    public void scrollToExercise(int exerciseId) {
        // Index i serves both as a position in articleBean.exercises and as a span position in
        // mTbContent. The scroll puts the view 200 px above the height reported for the selected
        // blank, and ScrollView clamps the value, so a height below 200 scrolls to the top.
        if (articleReady) {
            for (int i = 0; i < paper.exercises.size(); i++) {
                if (exerciseId == articleBean.exercises.get(i).id) {
                    mTbContent.selectSpan(i);
                    mTextContainer.scrollTo(0, mTbContent.getCurrentBankHeight() - 200);
                }
            }
        } else {
            pendingExerciseId = exerciseId;
        }
    }

    @Override
    public String getTestbankId() {
        // This relies on the fragment having been built by newInstance; otherwise getArguments
        // returns null.
        return getArguments().getString("testbank_id");
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // paper.tb supplies the article HTML, the exercises and the prompt extras used by every
        // later step.
        articleBean = paper.tb;
        mKeyboardView.setOnKeyboardInputListener(this);
        mFontAdjust.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Unknown ids, including the -1 sent when the check is cleared, keep the previous
                // size but still re-apply it below.
                switch (checkedId) {
                    case R.id.font_middle:
                        textSize = mMiddleSize;
                        break;
                    case R.id.font_large:
                        textSize = mLargeSize;
                        break;
                    case R.id.font_great:
                        textSize = mGreatSize;
                        break;
                    default:
                        break;
                }
                // Goes through getTextSize, so the default size is used until a radio button has
                // been chosen.
                mTbContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize());
            }
        });
        if (articleBean.extras != null) {
            promptSpans = buildPromptSpans(articleBean.extras);
        }
        // The prompt stays hidden when extras is null or empty, because buildPromptSpans returns
        // null in both cases.
        mPrompt.setVisibility(promptSpans != null ? View.VISIBLE : View.GONE);
        setupArticle();
    }

    /**
     * Returns true only when every blank has text, and also returns true when there are no blanks
     * at all.
     */
    private boolean isAllFilled() {
        for (String custom : mTbContent.getResult()) {
            if (TextUtils.isEmpty(custom)) {
                return false;
            }
        }
        return true;
    }

    //缓存当前文章答案
    private void saveCurrentAnswer() {
        // The selected blank's span position is taken as the exercise index, so spans and
        // exercises must share the same order.
        int exerciseIndex = mTbContent.getCurrentImgSpanPosition();

        PaperResultBean paperResultBean =
                getPaperResult(articleBean.exercises.get(exerciseIndex).id);

        // Records the correct option next to the typed text; for example, answerIndex 2 stores the
        // third entry of optionList.
        paperResultBean.right = articleBean.exercises.get(exerciseIndex).optionList
                .get(articleBean.exercises.get(exerciseIndex).answerIndex);
        paperResultBean.custom = mTbContent.getCurrentImgSpanText();
    }

    public void setupArticle() {
        Spanned fromHtml = Html.fromHtml(articleBean.article);
        mTbContent.setText(fromHtml);
        // Reopens the keyboard container that hideKeyboard or onDone closed.
        mTbContent.setOnKeyOut(new RichTextView.KeyOutListener() {
            @Override
            public void onKeyOut(int index) {
                mKeyboardContainer.setVisibility(View.VISIBLE);
            }
        });
        mTbContent.setOnInitSpanFinish(new RichTextView.InitSpanFinishListener() {
            @Override
            public void onInitSpanFinish() {
                articleReady = true;
                // Stays -1 when no exercise matches the pending id, in which case no scroll is
                // scheduled.
                int index = -1;
                // 加载历史答案
                for (int i = 0; i < paper.exercises.size(); i++) {
                    // Relies on paper.exercises and articleBean.exercises sharing the same
                    // order, since index i addresses both.
                    if (!TextUtils.isEmpty(paper.exercises.get(i).custom)) {
                        mTbContent.setSpanText(paper.exercises.get(i).custom, i);
                    }
                    if (pendingExerciseId != 0 && pendingExerciseId == articleBean.exercises.get(i).id) {

                        mTbContent.selectSpan(i);
                        index = i;
                    }
                }
                if (index != -1) {
                    // The scroll waits for the next layout pass so the blank height reflects the
                    // laid-out text; the listener removes itself so it fires once.
                    mTbContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            mTbContent.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            mTextContainer.scrollTo(0, mTbContent.getCurrentBankHeight() - 200);
                        }
                    });
                }

            }
        });
    }

    @OnClick(R.id.prompt)
    public void onClick(View v) {
        // LinkMovementMethod passes taps through to each StrikeSpan, and the transparent highlight
        // stops a coloured box from flashing over a tapped word.
        TextView promptTextView = new TextView(getContext());

        promptTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize());
        promptTextView.setText(promptSpans);
        promptTextView.setLineSpacing(0, 1.2f);
        promptTextView.setHighlightColor(Color.TRANSPARENT);
        promptTextView.setMovementMethod(new LinkMovementMethod());

        new MaterialDialog.Builder(getContext())
                .title("提示词")
                .positiveColor(mPromptColor)
                .customView(promptTextView, true)
                .show();
    }

    @OnClick(R.id.keyboard_hide)
    public void hideKeyboard(View v) {
        mKeyboardContainer.setVisibility(View.GONE);
    }

    /**
     * Each prompt gets its own StrikeSpan and is followed by three spaces; for example, ["cat",
     * "dog"] becomes "cat   dog   " with two separately toggled spans.
     */
    private SpannableString buildPromptSpans(List<String> prompts) {
        SpannableString promptSpans = null;
        if (prompts != null && prompts.size() > 0) {
            SpannableStringBuilder ssb = new SpannableStringBuilder();
            for (String prompt : prompts) {
                SpanUtils.appendWithSpan(ssb, prompt, new StrikeSpan(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                ssb.append("   ");
            }
            promptSpans = SpannableString.valueOf(ssb);
        }
        return promptSpans;
    }

    /**
     * Falls back to mDefaultSize while textSize is still 0 and keeps that value from then on.
     */
    private float getTextSize() {
        if (textSize == 0) {
            textSize = mDefaultSize;
        }
        return textSize;
    }

    @Override
    public void append(char input) {
        // A space trims the current blank and adds exactly one trailing space, so "go  " followed
        // by a space becomes "go ", and repeated or leading spaces collapse.
        if (TextUtils.equals(" ", String.valueOf(input))) {
            String append = mTbContent.getCurrentImgSpanText().trim();
            mTbContent.setCurrentText(append + " ");
        } else {
            mTbContent.appendCurrentText(String.valueOf(input));
        }
        saveCurrentAnswer();
    }

    @Override
    public void onDelete() {
        mTbContent.deleteCurrentChar();
        saveCurrentAnswer();
    }

    /**
     * Moves to the next empty blank without saving anything, and hides the keyboard only once
     * every blank has text.
     */
    @Override
    public void onDone() {
        mTbContent.moveToNextEmpty();
        if (isAllFilled()) {
            mKeyboardContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Toggles a strike-through on one prompt word per tap; invalidate triggers a redraw, so
     * updateDrawState applies the grey or normal colour again.
     */
    private class StrikeSpan extends ClickableSpan {

        private boolean struck;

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
}
