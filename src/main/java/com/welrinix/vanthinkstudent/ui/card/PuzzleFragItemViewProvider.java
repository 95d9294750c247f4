/*
 * Draws one puzzle cell: each view holder's image is sized to the width and height the details
 * screen stored in the bean, then filled with the fragment's picture or a plain divider-coloured
 * placeholder, with the piece count shown below.
 */
package com.welrinix.vanthinkstudent.ui.card;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.bean.reward.PuzzleFragBean;

import me.drakeet.multitype.ItemViewBinder;

public class PuzzleFragItemViewProvider extends ItemViewBinder<PuzzleFragBean, PuzzleFragItemViewProvider
        .FragHolder> {

    @NonNull
    @Override
    protected FragHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new FragHolder(inflater.inflate(R.layout.fragment_puzzle_details_grid_item, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull FragHolder holder, @NonNull PuzzleFragBean item) {
        Context context = holder.itemView.getContext();
        int width = item.getWidth();
        int height = item.getHeight();
        // A fixed pixel size from the bean, so every cell matches the size the grid computed.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(width, height);
        holder.ivFrag.setLayoutParams(layoutParams);
        if (!TextUtils.isEmpty(item.getSrc())) {
            Glide.with(context).load(item.getSrc()).into(holder.ivFrag);
        } else {
            // Clearing cancels any load still pending from an earlier item bound to this recycled
            // view, so it cannot overwrite the placeholder.
            Glide.clear(holder.ivFrag);
            holder.ivFrag.setImageResource(R.color.divider_background);
        }
        // The piece string is formatted with the fragment's count.
        holder.tvNums.setText(context.getString(R.string.piece, item.getNum()));
    }

    class FragHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_frag)
        ImageView ivFrag;
        @BindView(R.id.tv_nums)
        TextView tvNums;

        FragHolder(View itemView) {
            super(itemView);
            // Fills ivFrag and tvNums through the matching binding class.
            ButterKnife.bind(this, itemView);
        }
    }

}
