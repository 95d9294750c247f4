/*
 * Previews a Tb exercise using its first exercise. The article is shown with its blanks marked by
 * the stored results. Any prompt words open in a dialog from the title, as words that can be
 * struck through. The overall analysis is shown when there is one, and a list shows each article
 * option's analysis. The prompt spans share the two colours read at view creation and keep their
 * struck state between dialog openings.
 */
package com.welrinix.lib.game.ui.game.preview.tb;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.afollestad.materialdialogs.MaterialDialog;

import com.welrinix.lib.core.binding.BindingRecyclerAdapter;
import com.welrinix.lib.core.binding.BindingViewHolder;
import com.welrinix.lib.core.utils.ResourceUtils;
import com.welrinix.vanthinkstudent.utils.SpanUtils;
import com.welrinix.lib.game.GameColorIds;
import com.welrinix.lib.game.GameLayouts;
import com.welrinix.lib.game.bean.AnswerBean;
import com.welrinix.lib.game.bean.ParseBean;
import com.welrinix.lib.game.bean.game.TbModel;
import com.welrinix.lib.game.binding.BindingAdapters;
import com.welrinix.lib.game.data.GameUtils;
import com.welrinix.lib.game.databinding.GameFragmentTbDetailsBinding;
import com.welrinix.lib.game.databinding.GameItemSsParseBinding;
import com.welrinix.lib.game.ui.game.preview.base.BaseGamePreviewFragment;

import java.util.ArrayList;
import java.util.List;

public class TbDetailFragment extends BaseGamePreviewFragment<GameFragmentTbDetailsBinding> {

    /**
     * Cleared and refilled on each onViewCreated, so recreating the view does not duplicate rows.
     */
    private final List<ParseBean> parseList = new ArrayList<>();

    /**
     * Built once per view and reused by every dialog opening, so words struck through earlier stay
     * struck the next time the dialog opens.
     */
    private SpannableString promptText;
    private int secondaryColor;
    private int greyColor;

    @Override
    protected int getLayoutId() {
        return GameLayouts.game_fragment_tb_details;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Read before the prompt text is built, because StrikeToggleSpan uses these colours each
        // time it draws.
        secondaryColor = ResourceUtils.getColor(GameColorIds.game_text_second);
        greyColor = ResourceUtils.getColor(GameColorIds.game_text_grey);

        TbModel tb = getFirstExercise().getTb();

        parseList.clear();
        // One entry per article option, in option order; a null parse is kept so the rows stay
        // aligned with the options.
        for (AnswerBean optionBean : tb.articleOption) {
            parseList.add(optionBean.parse);
        }

        String article = GameUtils.markBlanksWithAnswers(tb.article, tb.provideResult().results);
        BindingAdapters.setRichText(getBinding().richText, article);

        promptText = buildPromptText(tb.prompt);
        // The title is hidden when there are no prompt words, because buildPromptText returns null
        // in that case.
        getBinding().title.setVisibility(promptText != null ? View.VISIBLE : View.GONE);
        getBinding().title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                TextView textView = new TextView(getActivity());
                // Sized like the article text so the prompt words read at the same scale.
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getBinding().richText.getTextSize());
                textView.setText(promptText);
                textView.setLineSpacing(0, 1.2F);
                // Spans can be clicked only with LinkMovementMethod set, and the transparent
                // highlight keeps a tapped word from showing a selection colour.
                textView.setHighlightColor(Color.TRANSPARENT);
                textView.setMovementMethod(new LinkMovementMethod());

                MaterialDialog.Builder dialog = new MaterialDialog.Builder(getActivity());
                dialog.title("提示词");
                dialog.positiveColor(secondaryColor);
                dialog.customView(textView, true);
                dialog.show();
            }
        });

        if (getFirstExercise().getTb().parse != null) {
            getBinding().container.setVisibility(View.VISIBLE);
            getBinding().ssAnalysis.setOptionData(getFirstExercise().getTb().parse);
        } else {
            getBinding().container.setVisibility(View.GONE);
        }

        getBinding().recyclerView.setAdapter(new BindingRecyclerAdapter<ParseBean, GameItemSsParseBinding>(parseList) {
            @Override
            protected int getLayoutId() {
                return GameLayouts.game_item_ss_parse;
            }

            @Override
            public void onBindViewHolder(@NonNull BindingViewHolder<GameItemSsParseBinding> holder, int position) {
                super.onBindViewHolder(holder, position);
                // Sets the same shared static playback flag as the other preview fragments each
                // time a row is bound.
                ParseBean.isEnd = true;
                holder.getBinding().analysisView.setOptionData(parseList.get(position));
                // The number and label are hidden for an option that has no parse, leaving only
                // the analysis view.
                if (parseList.get(position) != null) {
                    holder.getBinding().numberText.setVisibility(View.VISIBLE);
                    holder.getBinding().labelText.setVisibility(View.VISIBLE);
                } else {
                    holder.getBinding().numberText.setVisibility(View.GONE);
                    holder.getBinding().labelText.setVisibility(View.GONE);
                }
            }
        });

    }

    /**
     * Wraps each word in its own toggle span and separates the words with three spaces. For
     * example, ["apple", "run"] becomes "apple   run   ", with spans on the two words only. A null
     * or empty list gives null.
     */
    private SpannableString buildPromptText(List<String> prompt) {

        if (prompt != null && prompt.size() > 0) {
            SpannableStringBuilder text = new SpannableStringBuilder();
            for (String s : prompt) {
                SpanUtils.appendWithSpan(text, s, new StrikeToggleSpan(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                text.append("   ");
            }
            return SpannableString.valueOf(text);
        }
        return null;
    }

    /**
     * Toggles strike-through and the grey colour of the word when clicked.
     */
    private class StrikeToggleSpan extends ClickableSpan {

        /**
         * Kept per span, so each word toggles on its own.
         */
        private boolean struck;

        @Override
        public void onClick(@NonNull View widget) {
            struck = !struck;
            // Redrawing the widget makes updateDrawState run again with the new state.
            widget.invalidate();
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            if (struck) {
                ds.setColor(greyColor);
            } else {
                ds.setColor(secondaryColor);
            }
            ds.setStrikeThruText(struck);
        }
    }
}
