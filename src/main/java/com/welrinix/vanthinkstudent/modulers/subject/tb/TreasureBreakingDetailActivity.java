/*
 * Shows a finished exercise's article with each blank's own and right answers, plus a tappable
 * list of prompt words. initView reads the subject as JSON from the "key_total" extra, renders the
 * article HTML and hands RichTextView one "mine@right" string per exercise. It also builds the
 * prompt text and hides the prompt view when there are no prompt words. Clicking the prompt opens
 * a dialog where each word is struck through or restored by tapping it.
 */
package com.welrinix.vanthinkstudent.modulers.subject.tb;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;
import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.bean.exercise.ArticleBean;
import com.welrinix.vanthinkstudent.bean.exercise.ItemBean;
import com.welrinix.vanthinkstudent.bean.exercise.ResultBean;
import com.welrinix.vanthinkstudent.bean.exercise.SubjectDetailBean;
import com.welrinix.vanthinkstudent.library.activity.BaseActivity2;
import com.welrinix.vanthinkstudent.utils.SpanUtils;
import com.welrinix.lib.game.widget.RichTextView;

import java.util.ArrayList;
import java.util.List;

public class TreasureBreakingDetailActivity extends BaseActivity2 {
    @BindView(R.id.prompt)
    TextView mPrompt;
    @BindView(R.id.tb_content)
    RichTextView mTb;
    @BindColor(R.color.game_text_second)
    int mPromptColor;
    @BindColor(R.color.game_text_grey)
    int mPromptStrikeColor;

    /**
     * Built once in initView and shared by every dialog; null when there are no prompt words.
     */
    private SpannableString promptText;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Only the article of the deserialized subject is used.
        ArticleBean tb = new Gson().fromJson(getIntent().getStringExtra("key_total"), SubjectDetailBean.class).article;
        Spanned html = Html.fromHtml(tb.article);
        // The answer list follows exercise order. Exercises without a result get an empty entry, so
        // later entries keep their position.
        mTb.setRichText(html, buildAnswerList(tb.exercises));
        promptText = buildPromptSpan(tb.extras);
        mPrompt.setVisibility(promptText != null ? View.VISIBLE : View.GONE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tb_details;
    }

    @OnClick
    public void onClick(View v) {
        // A new TextView is made per click, but it shows the same promptText, so the struck state
        // of each word carries over between dialogs.
        TextView promptContent = new TextView(this);
        // Matches the article's current pixel size so prompt words read at the same size.
        promptContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTb.getTextSize());
        promptContent.setText(promptText);
        promptContent.setLineSpacing(0, 1.2f);
        // A transparent highlight hides the colored box LinkMovementMethod would draw around a
        // tapped word.
        promptContent.setHighlightColor(Color.TRANSPARENT);
        // LinkMovementMethod delivers taps to the ClickableSpans; without it the words would not
        // toggle.
        promptContent.setMovementMethod(new LinkMovementMethod());

        new MaterialDialog.Builder(this)
                .title("提示词")
                .positiveColor(mPromptColor)
                .customView(promptContent, true)
                .show();
    }


    private SpannableString buildPromptSpan(List<String> prompts) {
        SpannableString promptText = null;
        if (prompts != null && prompts.size() > 0) {
            SpannableStringBuilder promptStr = new SpannableStringBuilder();
            for (String word : prompts) {
                // Each word gets its own span instance so it toggles on its own; the exclusive
                // flags keep the spacing appended next outside the span.
                SpanUtils.appendWithSpan(promptStr, word, new StrikeToggleSpan(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // For example ["cat", "dog"] gives "cat   dog   " with spans over only "cat" and
                // "dog".
                promptStr.append("   ");
            }
            promptText = SpannableString.valueOf(promptStr);
        }
        return promptText;
    }

    private ArrayList<String> buildAnswerList(List<? extends ItemBean> results) {
        ArrayList<String> answers = new ArrayList<>();
        for (ItemBean item : results) {
            ResultBean ans = item.result;
            if (ans != null) {
                // For example mine "aple" and right "apple" give "aple@apple".
                answers.add(ans.mine + "@" + ans.right);
            } else {
                answers.add("@");
            }
        }
        return answers;
    }

    private class StrikeToggleSpan extends ClickableSpan {

        /**
         * State lives on the span, so it survives closing and reopening the dialog.
         */
        private boolean struck;

        @Override
        public void onClick(View widget) {
            struck = !struck;
            // Invalidating redraws the text so updateDrawState runs with the new state.
            widget.invalidate();
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Struck words are grey and crossed out; others use the prompt color with no strike.
            if (struck) {
                ds.setColor(mPromptStrikeColor);
            } else {
                ds.setColor(mPromptColor);
            }
            ds.setStrikeThruText(struck);
        }
    }
}
