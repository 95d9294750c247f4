/*
 * Draws one puzzle tile: its cover picture loaded with Glide, its piece count and name, and a
 * click that opens PuzzleDetailsActivity for the tile's puzzle id.
 */
package com.welrinix.vanthinkstudent.ui.card;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.bean.reward.PuzzleBean;

import me.drakeet.multitype.ItemViewBinder;

public class PuzzleListItemViewProvider extends ItemViewBinder<PuzzleBean, PuzzleListItemViewProvider.PuzzleHolder> {
    @NonNull
    @Override
    protected PuzzleHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new PuzzleHolder(inflater.inflate(R.layout.fragment_puzzle_list_item, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull PuzzleHolder holder, @NonNull PuzzleBean item) {
        Context context = holder.itemView.getContext();
        // Loading into the view replaces any earlier request made for this recycled holder.
        Glide.with(context).load(item.getSrc()).into(holder.ivPuzzle);
        holder.tvPuzzleNum.setText(context.getString(R.string.piece, item.getNum()));

        // Set on every bind, so a recycled holder opens the puzzle it now shows, not the one it
        // showed before.
        holder.itemView.setOnClickListener(v -> PuzzleDetailsActivity.launch(context, item.getId()));

        holder.name.setText(item.getName());
    }

    class PuzzleHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_puzzle)
        ImageView ivPuzzle;

        @BindView(R.id.tv_puzzle_num)
        TextView tvPuzzleNum;

        @BindView(R.id.name)
        TextView name;

        PuzzleHolder(View itemView) {
            super(itemView);
            // Fills the three views through the matching binding class.
            ButterKnife.bind(this, itemView);
        }
    }
}
