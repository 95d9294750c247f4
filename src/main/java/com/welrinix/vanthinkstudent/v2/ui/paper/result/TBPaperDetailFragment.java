/*
 * Shows an article with its blanks filled from the student's answers, plus an optional list of
 * prompt words opened in a dialog. newInstance stores the article as JSON in the arguments.
 * onViewCreated parses it and renders the HTML article in the rich text view together with one
 * "mine@right" string per exercise. It also builds the prompt span that onClick later shows in a
 * dialog, and each prompt word there toggles its own strike-through when tapped.
 */
package com.welrinix.vanthinkstudent.v2.ui.paper.result;

import android.os.Bundle;
import androidx.annotation.Nullable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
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
import com.welrinix.vanthinkstudent.utils.SpanUtils;
import com.welrinix.vanthinkstudent.base.BaseAppFragment2;
import com.welrinix.lib.game.widget.RichTextView;

import java.util.ArrayList;
import java.util.List;

public class TBPaperDetailFragment extends BaseAppFragment2 {

    @BindView(R.id.prompt)
    TextView mPrompt;
    @BindView(R.id.tb_content)
    RichTextView mTb;

    @BindColor(R.color.game_text_second)
    int mPromptColor;
    @BindColor(R.color.game_text_grey)
    int mPromptStrikeColor;

    private SpannableString promptSpan;

    public static TBPaperDetailFragment newInstance(ArticleBean article) {
        TBPaperDetailFragment fragment = new TBPaperDetailFragment();
        Bundle args = new Bundle();
        Gson gson = new Gson();
        args.putString("articleBean", gson.toJson(article));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_paper_tb_details;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Gson gson = new Gson();
        // The "articleBean" key must match the one written in newInstance.
        ArticleBean articleBean = gson.fromJson(getArguments().getString("articleBean"), ArticleBean.class);
        Spanned article = Html.fromHtml(articleBean.article);
        mTb.setRichText(article, buildAnswerList(articleBean.exercises));
        promptSpan = buildPrompt(articleBean.extras);
        // With no extras, promptSpan stays null and the prompt view is gone, so it cannot be
        // clicked and onClick never shows a null span.
        mPrompt.setVisibility(promptSpan == null ? View.GONE : View.VISIBLE);

    }

    @OnClick(R.id.prompt)
    public void onClick(View v) {
        // A new TextView is built on each click, sized in pixels to match the article text. The
        // same promptSpan object is reused, so words struck in one dialog are still struck the
        // next time it opens.
        TextView textView = new TextView(getActivity());
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTb.getTextSize());
        textView.setText(promptSpan);
        textView.setLineSpacing(0, 1.2f);
        // Highlight colour 0 is transparent, so tapping a word leaves no highlight. The
        // LinkMovementMethod is what routes taps to each StrikeThruSpan.
        textView.setHighlightColor(0);
        textView.setMovementMethod(new LinkMovementMethod());
        new MaterialDialog.Builder(getActivity())
                .title("提示词")
                .positiveColor(mPromptColor)
                .customView(textView, true)
                .show();
    }

    /**
     * 提示
     */
    private SpannableString buildPrompt(List<String> extras) {

        // Returns null for a null or empty list. For example, extras ["apple", "pear"] give "apple
        // pear   ", with three spaces after each word.
        SpannableString span = null;
        if (extras != null && extras.size() > 0) {
            SpannableStringBuilder builder = new SpannableStringBuilder();
            for (String word : extras) {
                // Each word gets its own StrikeThruSpan instance, so toggling one word leaves the
                // others unchanged. The exclusive flags keep the spaces appended next from joining
                // the span.
                SpanUtils.appendWithSpan(builder, word, new StrikeThruSpan(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.append("   ");
            }
            span = SpannableString.valueOf(builder);
        }
        return span;
    }

    /**
     * Collects each answered item as "mine@right".
     */
    private ArrayList<String> buildAnswerList(List<? extends ItemBean> exercises) {
        // Items without a result get an empty entry "@", so later entries keep their blank. An
        // empty answer shows as "未作答". E.g. mine "cat" and right "cap" give "cat@cap".
        ArrayList<String> list = new ArrayList<>();
        for (ItemBean item : exercises) {
            ResultBean result = item.result;
            if (result == null) {
                list.add("@");
                continue;
            }
            // result.right is appended as it is. For example, an empty mine with right "dog" gives
            // "未作答@dog".
            list.add(
                    (TextUtils.isEmpty(result.mine) ? "未作答" : result.mine)
                            + "@" + result.right);
        }

        return list;
    }

    /**
     * Holds the tap state for one word. onClick flips struck and invalidates the widget so
     * updateDrawState runs again. The colours are read from the fragment's bound fields each time
     * the span is drawn.
     */
    private class StrikeThruSpan extends ClickableSpan {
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
            // A struck word is drawn in the grey colour with a line through it; an unstruck word
            // uses the prompt colour with no line.
            ds.setStrikeThruText(struck);
        }
    }

}
