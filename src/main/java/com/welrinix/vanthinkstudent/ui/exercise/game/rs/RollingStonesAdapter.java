/*
 * Backs a drag-to-reorder list of word pieces: a header row with the prompt, one card per piece,
 * and a trailing footer row, so adapter positions are piece indices shifted by one. Dragging calls
 * onItemMove, which reorders the words list in place, and getUserAnswer then joins the current
 * order for checking. Once setShowAnswers(true) is called, each card is recoloured by comparing
 * its piece with the userAnswers entry at the same index, and the header also reveals bean.word.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.rs;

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
import com.welrinix.vanthinkstudent.bean.exercise.game.RsExerciseBean;
import com.welrinix.vanthinkstudent.widget.ItemTouchAdapter;
import com.welrinix.vanthinkstudent.widget.ItemTouchViewHolder;

import java.util.ArrayList;
import java.util.List;

public class RollingStonesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ItemTouchAdapter {
    private LayoutInflater inflater;
    /**
     * Compared index by index with words when answers are shown; if it is set to null, every card
     * keeps the accent colour.
     */
    private List<String> userAnswers = new ArrayList<>();
    /**
     * Holds the list passed to the constructor rather than a copy, so reordering here also changes
     * the caller's list.
     */
    private List<String> words = new ArrayList<>();
    private RsExerciseBean bean;

    /**
     * Switches binding from neutral colouring to marking mode; only setShowAnswers changes it.
     */
    private boolean showAnswers = false;


    private class HeadViewHolder extends RecyclerView.ViewHolder {
        TextView promptView;
        TextView wordView;

        HeadViewHolder(View itemView) {
            super(itemView);
            promptView = itemView.findViewById(R.id.tv_prompt);
            wordView = itemView.findViewById(R.id.tv_word);
        }
    }

    private class ItemViewHolder extends RecyclerView.ViewHolder implements ItemTouchViewHolder {
        TextView wordView;
        CardView cardView;

        ItemViewHolder(View itemView) {
            super(itemView);
            wordView = itemView.findViewById(R.id.tv_word);
            cardView = itemView.findViewById(R.id.card_view);

        }

        /**
         * Grey highlight while the card is held for dragging; onItemClear puts the accent colour
         * back.
         */
        @Override
        public void onItemSelected(int position) {
            cardView.setCardBackgroundColor(Color.LTGRAY);
        }

        @Override
        public void onItemClear() {
            cardView.setCardBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.colorAccent));
        }
    }

    private class BottomViewHolder extends RecyclerView.ViewHolder {
        BottomViewHolder(View itemView) {
            super(itemView);
        }
    }

    public RollingStonesAdapter(Context context, List<String> words, RsExerciseBean bean) {
        inflater = LayoutInflater.from(context);
        this.words = words;
        this.bean = bean;

    }

    public void setUserAnswers(List<String> answers) {
        this.userAnswers = answers;
    }


    @Override
    public int getItemCount() {
        // Two extra rows: the header at 0 and the footer after the last word, so 3 words give a
        // count of 5.
        return words.size() + 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 is the header, 2 a word card and 3 the footer; with 3 words, positions 1 to 3 are
        // cards and 4 is the footer. onCreateViewHolder must use the same numbers.
        if (position == 0) {
            return 1;
        } else if (position > 0 && position <= words.size()) {
            return 2;
        } else {
            return 3;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Context context = holder.itemView.getContext();
        if (holder instanceof ItemViewHolder) {
            ItemViewHolder itemHolder = (ItemViewHolder) holder;
            // Word indices start at position 1 because the header takes position 0.
            String word = words.get(position - 1);
            if (showAnswers) {
                if (userAnswers != null) {
                    // A piece counts as correct only when it equals the userAnswers entry at the
                    // same index, so a piece in the wrong slot turns red even if it appears
                    // elsewhere in that list.
                    boolean correct = TextUtils.equals(word, userAnswers.get(position - 1));
                    if (correct) {
                        itemHolder.cardView.setBackgroundColor(context.getResources().getColor(R.color.colorAccent));
                    } else {
                        itemHolder.cardView.setBackgroundColor(context.getResources().getColor(R.color.material_red_500));
                    }
                } else {
                    itemHolder.cardView.setBackgroundColor(context.getResources().getColor(R.color.colorAccent));
                }
            } else {
                itemHolder.cardView.setBackgroundColor(context.getResources().getColor(R.color.colorAccent));
            }
            itemHolder.wordView.setText(word);

        } else if (holder instanceof HeadViewHolder) {
            HeadViewHolder headHolder = (HeadViewHolder) holder;
            headHolder.promptView.setText(bean.explain);
            // The full target word is shown in the header only in answer mode.
            headHolder.wordView.setVisibility(showAnswers ? View.VISIBLE : View.GONE);
            headHolder.wordView.setText(bean.word);
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            return new HeadViewHolder(inflater.inflate(R.layout.game_fragment_rolling_stones_head, parent, false));
        } else if (viewType == 2) {
            return new ItemViewHolder(inflater.inflate(R.layout.game_fragment_rolling_stones_item, parent, false));
        } else {
            return new BottomViewHolder(inflater.inflate(R.layout.game_fragment_falling_clouds_bottom, parent, false));
        }
    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        // Both positions must be adapter positions inside the word range, shifted by one for the
        // header. Example with [a, b, c], moving 1 to 3: index 0 "a" is removed, leaving [b, c],
        // then it is inserted at index 2, giving [b, c, a].
        String word = words.get(fromPosition - 1);
        words.remove(fromPosition - 1);
        words.add(toPosition - 1, word);
        notifyItemMoved(fromPosition, toPosition);
    }

    public void setShowAnswers(boolean value) {
        showAnswers = value;
        // A full rebind is needed so every card and the header pick up the new mode.
        notifyDataSetChanged();
    }

    /**
     * Joins the pieces in their current order with no separator; for example [ro, ll, ing] gives
     * "rolling".
     */
    public String getUserAnswer() {
        StringBuilder builder = new StringBuilder();
        for (String s : words) {
            builder.append(s);
        }
        return builder.toString();
    }
}
