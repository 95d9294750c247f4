/*
 * Lays out the rolling-stones rows as a header, one row per letter tile, and a footer, and colours
 * the tile backgrounds once results show. A drag reorders the caller's own list, and the footer
 * reuses the falling-clouds bottom layout.
 */
package com.welrinix.vanthinkstudent.modulers.subject.rs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.welrinix.lib.core.widget.ItemMoveListener;
import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.bean.exercise.WordBean;
import com.welrinix.vanthinkstudent.modulers.subject.fc.CharTile;

import java.util.List;

/**
 * Letter tiles of the rolling-stones exercise. Position 0 is the header (the explanation, and the
 * word once results show), 1..n are the tiles of the given list, n+1 is the footer. A drag
 * reorders the given list itself.
 */
public class RSExerciseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ItemMoveListener {
    private static final int TYPE_HEAD = 1;
    private static final int TYPE_ITEM = 2;
    private static final int TYPE_FOOT = 3;

    private final LayoutInflater inflater;
    private final List<CharTile> tiles;
    private final WordBean word;
    private boolean resultVisible;

    public RSExerciseAdapter(Context context, List<CharTile> tiles, WordBean word) {
        inflater = LayoutInflater.from(context);
        this.tiles = tiles;
        this.word = word;
    }

    /**
     * This stores the flag only; bound rows change after the caller notifies the adapter.
     */
    public void setResultVisible(boolean resultVisible) {
        this.resultVisible = resultVisible;
    }

    @Override
    public int getItemCount() {
        // The header and footer add two rows, so five tiles give seven rows.
        return tiles.size() + 2;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) return TYPE_HEAD;
        // Position 0 is the header, 1 to size are tiles, and size+1 is the footer.
        if (position <= tiles.size()) return TYPE_ITEM;
        return TYPE_FOOT;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEAD) {
            return new Holder(inflater.inflate(R.layout.game_fragment_rolling_stones_head, parent, false));
        } else if (viewType == TYPE_ITEM) {
            return new Holder(inflater.inflate(R.layout.game_fragment_rolling_stones_item, parent, false));
        }
        return new Holder(inflater.inflate(R.layout.game_fragment_falling_clouds_bottom, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Holder h = (Holder) holder;
        Context context = holder.itemView.getContext();
        if (getItemViewType(position) == TYPE_HEAD) {
            h.prompt.setText(word.explain);
            // In the header, tv_word holds the answer word, hidden until results show. In tile
            // rows the same id holds one letter.
            h.word.setVisibility(resultVisible ? View.VISIBLE : View.GONE);
            h.word.setText(word.word);
        } else if (getItemViewType(position) == TYPE_ITEM) {
            CharTile tile = tiles.get(position - 1);
            h.word.setText(tile.getText());
            // The background is the accent colour by default and turns red only for a checked
            // wrong tile once results show. A right tile keeps the accent colour.
            int color = R.color.colorAccent;
            if (resultVisible && tile.isChecked() && !tile.isRight()) {
                color = R.color.material_red_500;
            }
            h.itemView.setBackgroundColor(ContextCompat.getColor(context, color));
        }
    }

    @Override
    public void onItemMoved(int fromPosition, int toPosition) {
        // Both positions are shifted by one for the header. Example: for tiles [x,y,z], a move
        // from 3 to 1 removes index 2, giving [x,y], then adds z at 0, giving [z,x,y]. Header or
        // footer positions would fall outside the list.
        tiles.add(toPosition - 1, tiles.remove(fromPosition - 1));
        notifyItemMoved(fromPosition, toPosition);
    }

    static class Holder extends RecyclerView.ViewHolder {
        TextView prompt;
        TextView word;

        /**
         * Fields whose id is not in the inflated layout stay null, and the footer binds none of
         * them.
         */
        Holder(View itemView) {
            super(itemView);
            prompt = itemView.findViewById(R.id.tv_prompt);
            word = itemView.findViewById(R.id.tv_word);
        }
    }
}
