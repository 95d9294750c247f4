/*
 * Feeds a drag-to-reorder word list for the falling-clouds exercise from the exercise's own list
 * of the learner's words. Position 0 is a header with the explanation and the last position is a
 * footer with the answer sentence and its analysis. Positions in between map to word index
 * position minus one. Moving a row changes that word list in place, so the fragment reads the new
 * order through joinAnswers. Once the exercise is submitted, each word is coloured by comparing it
 * with the right answer at the same index.
 */
package com.welrinix.lib.game.ui.game.play.falling;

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
import com.welrinix.lib.game.widget.GameVideoAnalysis;
import com.welrinix.vanthinkstudent.widget.ItemTouchAdapter;
import com.welrinix.vanthinkstudent.widget.ItemTouchViewHolder;

import java.util.List;

public class FallingCloudsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements
        ItemTouchAdapter {

    /**
     * Shared with the fragment, which reads the same list of the learner's words after each drag.
     */
    private ExerciseBean exercise;

    private LayoutInflater inflater;

    public FallingCloudsAdapter(Context context, ExerciseBean exercise) {
        inflater = LayoutInflater.from(context);
        this.exercise = exercise;
    }

    private List<String> getMineAnswers() {
        return exercise.getFc().mineAnswer;
    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        List<String> items = getMineAnswers();
        // Adapter positions are one ahead of list indices because the header holds position 0; for
        // example, dragging from row 2 to row 4 moves list item 1 to index 3.
        String item = items.get(fromPosition - 1);
        getMineAnswers().remove(fromPosition - 1);
        getMineAnswers().add(toPosition - 1, item);
        // Notifies with adapter positions, not list indices, so the header offset is not applied
        // again here.
        notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public int getItemCount() {
        // Adds the header and the footer; three words give five rows: 0 header, 1 to 3 words, 4
        // footer.
        return getMineAnswers().size() + 2;
    }

    @Override
    public int getItemViewType(int position) {
        // The view types are 1 for the header, 2 for a word and 3 for the footer, and
        // onCreateViewHolder chooses the holder by these same numbers.
        if (position == 0) {
            return 1;
        } else if (position > 0 && position <= getMineAnswers().size()) {
            return 2;
        } else {
            return 3;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        Context context = holder.itemView.getContext();
        if (holder instanceof ItemHolder) {
            final String string = getMineAnswers().get(position - 1);
            // Words are marked right or wrong only after submission and only when a right answer
            // list exists; before that every word takes the normal text colour.
            if (exercise.getFc().getState() >= GameConstant.GAME_STATE_SUBMITTED && exercise.getFc().rightAnswer != null) {
                if (TextUtils.equals(string, exercise.getFc().rightAnswer.get(position - 1))) {
                    ((ItemHolder) holder).wordView.setTextColor(context.getResources().getColor(GameColorIds.colorAccent));
                } else {
                    ((ItemHolder) holder).wordView.setTextColor(context.getResources().getColor(GameColorIds.primary_text_disabled));
                }
            } else {
                ((ItemHolder) holder).wordView.setTextColor(context.getResources().getColor(GameColorIds.primary_text_color));
            }
            ((ItemHolder) holder).wordView.setText(string);
        } else if (holder instanceof HeadHolder) {
            ((HeadHolder) holder).promptView.setText(exercise.getFc().explain);
        } else if (holder instanceof BottomHolder) {
            ((BottomHolder) holder).sentenceView.setVisibility(exercise.getFc().getState() >= GameConstant.GAME_STATE_SUBMITTED ? View.VISIBLE : View.GONE);
            ((BottomHolder) holder).analysisView.stopAudio();
            ((BottomHolder) holder).analysisView.setOptionData(exercise.getFc().parse);
            ((BottomHolder) holder).sentenceView.setText("答案:" + exercise.getFc().sentence);
            // The analysis view's visibility is changed only once the exercise is submitted and
            // has a parse; it is hidden when there is neither video nor audio.
            if (exercise.getFc().getState() >= GameConstant.GAME_STATE_SUBMITTED && exercise.getFc().parse != null) {
                if (TextUtils.isEmpty(exercise.getFc().parse.video) && TextUtils.isEmpty(exercise.getFc().parse.audio)) {
                    ((BottomHolder) holder).analysisView.setVisibility(View.GONE);
                } else {
                    ((BottomHolder) holder).analysisView.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 1) {
            return new HeadHolder(inflater.inflate(GameLayouts.game_fragment_falling_clouds_head, parent, false));
        } else if (viewType == 2) {
            return new ItemHolder(inflater.inflate(GameLayouts.game_fragment_falling_clouds_item, parent, false));
        } else {
            return new BottomHolder(inflater.inflate(GameLayouts.game_fragment_falling_clouds_fc_bottom, parent, false));
        }
    }

    public String joinAnswers() {
        StringBuilder stringBuilder = new StringBuilder();
        for (String s : getMineAnswers()) {
            stringBuilder.append(s);
            stringBuilder.append(" ");
        }
        stringBuilder.deleteCharAt(stringBuilder.length() - 1);
        return stringBuilder.toString();
    }

    /**
     * Shows a word row as grey while it is picked up for dragging and white again when it is
     * released.
     */
    private class ItemHolder extends RecyclerView.ViewHolder implements ItemTouchViewHolder {

        TextView wordView;

        CardView cardView;

        ItemHolder(View itemView) {
            super(itemView);
            wordView = itemView.findViewById(GameIds.tv_word);
            cardView = itemView.findViewById(GameIds.card_view);
        }

        @Override
        public void onItemSelected(int pos) {
            cardView.setCardBackgroundColor(Color.LTGRAY);
        }

        @Override
        public void onItemClear() {
            cardView.setCardBackgroundColor(ContextCompat.getColor(itemView.getContext(), GameColorIds.material_white));
        }
    }

    private class HeadHolder extends RecyclerView.ViewHolder {

        TextView promptView;

        HeadHolder(View itemView) {
            super(itemView);
            promptView = itemView.findViewById(GameIds.tv_prompt);
        }
    }

    private class BottomHolder extends RecyclerView.ViewHolder {
        TextView sentenceView;
        GameVideoAnalysis analysisView;

        BottomHolder(View itemView) {
            super(itemView);
            sentenceView = itemView.findViewById(GameIds.tv_sentence);
            analysisView = itemView.findViewById(GameIds.video_analysis);
        }
    }

}
