/*
 * Adapts a reorder-the-words exercise to a RecyclerView with a header row, one draggable row per
 * word in the player's current order, and a footer row. All content is read through the exercise's
 * Rs model on every call, so positions always reflect the live list: position 0 is the header,
 * positions 1 to n map to list index position − 1, and position n + 1 is the footer. Drag moves
 * rewrite that shared list directly. Once the state is submitted, rows are coloured by comparing
 * each word with the answer at the same index.
 */
package com.welrinix.lib.game.ui.game.play.rs;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.welrinix.lib.game.GameColorIds;
import com.welrinix.lib.game.GameIds;
import com.welrinix.lib.game.GameLayouts;
import com.welrinix.lib.game.bean.ExerciseBean;
import com.welrinix.lib.game.bean.game.GameConstant;
import com.welrinix.lib.game.bean.game.RsModel;
import com.welrinix.vanthinkstudent.widget.ItemTouchAdapter;
import com.welrinix.vanthinkstudent.widget.ItemTouchViewHolder;

import java.util.ArrayList;

public class RsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ItemTouchAdapter {
    private LayoutInflater inflater;
    private ExerciseBean exercise;

    public RsAdapter(Context context, ExerciseBean exercise) {
        inflater = LayoutInflater.from(context);
        this.exercise = exercise;
    }

    @Override
    public void onItemMove(int src, int dst) {
        // Adapter positions are shifted by one for the header, so src 1 and dst 3 remove index 0
        // and reinsert that word at index 2. Removing before inserting keeps dst − 1 valid because
        // the list size is unchanged overall.
        ArrayList<String> mineList = getRsModel().mineList;
        String moved = mineList.get(src - 1);
        getRsModel().mineList.remove(src - 1);
        getRsModel().mineList.add(dst - 1, moved);
        notifyItemMoved(src, dst);
    }

    @Override
    public int getItemCount() {
        // Two extra rows are the header and footer, so an empty word list still yields a count of
        // 2.
        return getRsModel().mineList.size() + 2;
    }

    @Override
    public int getItemViewType(int position) {
        // View types 1, 2 and 3 select the header, word and footer holders in onCreateViewHolder;
        // the two methods must stay in step.
        if (position == 0) {
            return 1;
        }
        if (position > 0 && position <= getRsModel().mineList.size()) {
            return 2;
        }
        return 3;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Context context = holder.itemView.getContext();
        if (holder instanceof ItemViewHolder) {
            ItemViewHolder ih = (ItemViewHolder) holder;
            // Only word rows reach this branch, so position − 1 is always a valid index into the
            // player's list.
            String word = getRsModel().mineList.get(position - 1);
            // Correctness colouring applies only after submission and when an answer list exists;
            // otherwise every row gets the accent colour. For example, the player's word at index
            // 2 turns red if rightList holds a different string at index 2.
            if (getRsModel().getState() == GameConstant.GAME_STATE_SUBMITTED && getRsModel().rightList != null) {
                String rightOne = getRsModel().rightList.get(position - 1);
                if (TextUtils.equals(word, rightOne)) {
                    ih.cardView.setBackgroundColor(context.getResources().getColor(GameColorIds.colorAccent));
                } else {
                    ih.cardView
                            .setBackgroundColor(
                                    context.getResources().getColor(GameColorIds.material_red_500));
                }
            } else {
                ih.cardView.setBackgroundColor(context.getResources().getColor(GameColorIds.colorAccent));
            }

            ih.wordView.setText(word);
        } else if (holder instanceof HeadViewHolder) {
            HeadViewHolder hh = (HeadViewHolder) holder;
            hh.promptView.setText(getRsModel().explain);
            // The target word is hidden until submission, while the prompt text is always shown.
            hh.wordView.setVisibility(getRsModel().getState() == GameConstant.GAME_STATE_SUBMITTED ? View.VISIBLE : View.GONE);
            hh.wordView.setText(getRsModel().word);

            // The prompt's content description carries the translation id as text rather than
            // readable wording.
            hh.promptView.setContentDescription(String.valueOf(getRsModel().translationId));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 1) {
            return new HeadViewHolder(
                    inflater.inflate(GameLayouts.game_fragment_rolling_stones_head, parent, false));
        } else if (viewType == 2) {
            return new ItemViewHolder(
                    inflater.inflate(GameLayouts.game_fragment_rolling_stones_item, parent, false));
        }
        // Any view type other than 1 or 2 falls through to the footer layout.
        return new FooterViewHolder(
                inflater.inflate(GameLayouts.game_fragment_falling_clouds_bottom, parent, false));
    }

    private class FooterViewHolder extends RecyclerView.ViewHolder {

        FooterViewHolder(View itemView) {
            super(itemView);
        }
    }

    private class HeadViewHolder extends RecyclerView.ViewHolder {
        TextView promptView;
        TextView wordView;

        HeadViewHolder(View itemView) {
            super(itemView);
            promptView = itemView.findViewById(GameIds.tv_prompt);

            wordView = itemView.findViewById(GameIds.tv_word);
        }
    }

    private class ItemViewHolder extends RecyclerView.ViewHolder implements ItemTouchViewHolder {

        TextView wordView;
        CardView cardView;

        ItemViewHolder(View itemView) {
            super(itemView);

            wordView = itemView.findViewById(GameIds.tv_word);
            cardView = itemView.findViewById(GameIds.card_view);
        }

        @Override
        public void onItemSelected(int dragFlag) {
            // Light grey marks the row while it is being dragged.
            cardView.setCardBackgroundColor(Color.LTGRAY);
        }

        @Override
        public void onItemClear() {
            // Restores the accent colour when the drag ends, whatever the submitted correctness
            // colour was.
            cardView.setCardBackgroundColor(ContextCompat
                    .getColor(itemView.getContext(), GameColorIds.colorAccent));
        }
    }

    private RsModel getRsModel() {
        return exercise.getRs();
    }
}
