/*
 * Renders the result's word items into one item's TextView as a single coloured string, each word
 * or separator coloured by its score through getScoreColor. Indexes are recorded in the fragment's
 * spokenIndexes, so an item already emitted for the current result is skipped on later binds.
 */
package com.welrinix.lib.game.ui.game.play.oral;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fasterxml.jackson.databind.JsonNode;

import com.welrinix.lib.core.binding.BindingRecyclerAdapter;
import com.welrinix.lib.game.GameIds;

import java.util.List;

class WordSpanBinder implements BindingRecyclerAdapter.BindingCallback {
    final ResultObserver observer;
    final List words;

    WordSpanBinder(ResultObserver observer, List words) {
        this.observer = observer;
        this.words = words;
    }

    @Override
    public void onBind(ViewDataBinding binding) {
        TextView textView = (TextView) binding.getRoot().findViewById(GameIds.textViewPhonics);
        StringBuilder sb = new StringBuilder();
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        // The whole list is rendered on each bind, not just the bound item. Only the first bind
        // after ResultObserver clears spokenIndexes gets the words, and later binds set empty
        // text.
        for (int i = 0; i < words.size(); i++) {
            String wordText = ((JsonNode) words.get(i)).get("spell").asText();
            int wordScore = ((JsonNode) words.get(i)).get("overall").asInt();
            if (!observer.fragment.spokenIndexes.contains(i)) {
                observer.fragment.spokenIndexes.add(i);
                int color = observer.fragment.getScoreColor(wordScore);
                SpannableString ss = new SpannableString(wordText);
                // EXCLUSIVE_EXCLUSIVE keeps this colour from spreading onto text appended next to
                // the span.
                ss.setSpan(new ForegroundColorSpan(color), 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                sb.append(wordText);
                ssb.append(ss);
            }
        }
        textView.setText(ssb);
    }
}
