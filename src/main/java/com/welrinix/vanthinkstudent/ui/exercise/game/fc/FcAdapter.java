/*
 * Backs a drag-to-reorder word list. Position 0 is a header with the prompt and, once results are
 * shown, the answer sentence. Positions 1 to n are the words of mineAnswer, and the last position
 * is an empty footer. mineAnswer is the caller's list held by reference, so onItemMove rewrites it
 * in place and getAnswerText reads the current order. After setShowResult(true), each word is
 * coloured by whether it equals the word at the same index in rightAnswer.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.fc;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.bean.exercise.game.FcExerciseBean;
import com.welrinix.vanthinkstudent.widget.ItemTouchAdapter;
import com.welrinix.vanthinkstudent.widget.ItemTouchViewHolder;

import java.util.ArrayList;
import java.util.List;

public class FcAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ItemTouchAdapter {

    private LayoutInflater inflater;
    private List<String> rightAnswer = new ArrayList<>();
    private List<String> mineAnswer = new ArrayList<>();
    /**
     * Switched on by setShowResult; until then every word is drawn in the normal text colour.
     */
    private boolean showResult = false;
    private FcExerciseBean exercise;

    public FcAdapter(Context context, List<String> mineAnswer, FcExerciseBean exercise) {
        inflater = LayoutInflater.from(context);
        this.mineAnswer = mineAnswer;
        this.exercise = exercise;
    }

    public void setRightAnswer(List<String> rightAnswer) {
        this.rightAnswer = rightAnswer;
    }

    @Override
    public int getItemCount() {
        // One header and one footer surround the words, so adapter position p maps to list index p
        // - 1.
        return mineAnswer.size() + 2;
    }
    @Override
    public int getItemViewType(int position) {
        // View types are 1 for the header, 2 for a word and 3 for the footer; onCreateViewHolder
        // picks the layout from the same numbers.
        if (position == 0) return 1;
        if (position > 0 && position <= mineAnswer.size()) return 2;
        return 3;
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Context context = holder.itemView.getContext();
        if (holder instanceof FcAdapter.ItemViewHolder) {
            String word = mineAnswer.get(position - 1);
            ((ItemViewHolder) holder).wordView.setText(word);
            if (showResult) {
                // With no right answer supplied, words keep the normal colour even while results
                // are shown.
                if (rightAnswer != null) {
                    if (TextUtils.equals(word, rightAnswer.get(position - 1))) {
                        ((ItemViewHolder) holder).wordView.setTextColor(context.getResources().getColor(R.color.colorAccent));
                    } else {
                         ((ItemViewHolder) holder).wordView.setTextColor(context.getResources().getColor(R.color.primary_text_disabled));
                    }
                } else {
                    ((ItemViewHolder) holder).wordView.setTextColor(context.getResources().getColor(R.color.primary_text_color));
                }
            } else {
                ((ItemViewHolder) holder).wordView.setTextColor(context.getResources().getColor(R.color.primary_text_color));

            }
        } else if (holder instanceof HeadViewHolder) {
            HeadViewHolder headViewHolder = (HeadViewHolder) holder;
            headViewHolder.promptView.setText(exercise.explain);
            headViewHolder.sentenceView.setVisibility(showResult ? View.VISIBLE : View.GONE);
            // The sentence gets a fixed label prefix and is visible only while showResult is set.
            headViewHolder.sentenceView.setText("答案:" + exercise.sentence);
        }
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            return new HeadViewHolder(inflater.inflate(R.layout.game_fragment_falling_clouds_head, parent, false));
        } else if (viewType == 2) {
            return new ItemViewHolder(inflater.inflate(R.layout.game_fragment_falling_clouds_item, parent, false));
        } else {
            return new BottomViewHolder(inflater.inflate(R.layout.game_fragment_falling_clouds_bottom, parent, false));
        }
    }
    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        // Converts adapter positions to list indexes; moving position 2 to 4 in [a, b, c, d]
        // removes b and reinserts it at index 3, giving [a, c, d, b].
        String word = mineAnswer.get(fromPosition - 1);
        mineAnswer.remove(fromPosition - 1);
        mineAnswer.add(toPosition - 1, word);
        notifyItemMoved(fromPosition, toPosition);
    }

    public void setShowResult(boolean showResult) {
        this.showResult = showResult;
        // Rebinds every row so the word colours and the header's sentence visibility follow the
        // new flag.
        notifyDataSetChanged();
    }

    private class ItemViewHolder extends RecyclerView.ViewHolder implements ItemTouchViewHolder {
        TextView wordView;
        CardView cardView;

        ItemViewHolder(View itemView) {
            super(itemView);
            wordView = itemView.findViewById(R.id.tv_word);
            cardView = itemView.findViewById(R.id.card_view);
        }

        @Override
        public void onItemSelected(int position) {
            // Greys the card while it is held for dragging; onItemClear restores the white
            // background.
            cardView.setCardBackgroundColor(Color.LTGRAY);
        }

        @Override
        public void onItemClear() {
            cardView.setCardBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.material_white));
        }
    }

    private class HeadViewHolder extends RecyclerView.ViewHolder {
        TextView promptView;
        TextView sentenceView;

        HeadViewHolder(View itemView) {
            super(itemView);
            promptView = itemView.findViewById(R.id.tv_prompt);
            sentenceView = itemView.findViewById(R.id.tv_sentence);
        }
    }

    private class BottomViewHolder extends RecyclerView.ViewHolder {
        BottomViewHolder(View itemView) {
            super(itemView);
        }
    }

    public String getAnswerText() {
        StringBuilder sb = new StringBuilder();
        for (String word : mineAnswer) {
            sb.append(word).append(" ");
        }
        // Drops the trailing space left by the loop, so the words end up joined by single spaces.
        sb.deleteCharAt(sb.length() - 1);
        return sb.toString();
    }

}
