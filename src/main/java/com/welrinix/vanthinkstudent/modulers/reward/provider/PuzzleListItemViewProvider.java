/*
 * Shows puzzles as list cells for the MultiType adapter: onCreateViewHolder inflates a cell into a
 * PuzzleHolder and onBindViewHolder fills it from a PuzzleBean. Each bind sizes the image as a
 * square derived from the screen width, loads the puzzle picture, shows the piece count and makes
 * a tap open PuzzleDetailFragment with the puzzle's id. dpToPx supplies the pixel size of the 15
 * dp gaps used in that calculation.
 */
package com.welrinix.vanthinkstudent.modulers.reward.provider;

import android.content.Context;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.bean.reward.PuzzleBean;
import com.welrinix.vanthinkstudent.library.activity.FragmentContainerActivity;
import com.welrinix.vanthinkstudent.modulers.reward.PuzzleDetailFragment;

import me.drakeet.multitype.ItemViewBinder;

public class PuzzleListItemViewProvider extends ItemViewBinder {

    @Override
    protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull Object item) {
        // Items routed here must be PuzzleBean, or the cast throws ClassCastException.
        bindPuzzle((PuzzleHolder) holder, (PuzzleBean) item);
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return createPuzzleHolder(inflater, parent);
    }

    @NonNull
    protected PuzzleHolder createPuzzleHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new PuzzleHolder(inflater.inflate(R.layout.fragment_puzzle_list_item, parent, false));
    }

    protected void bindPuzzle(@NonNull PuzzleHolder holder, @NonNull final PuzzleBean bean) {
        final Context context = holder.itemView.getContext();

        // Full display width in pixels, not the width of the RecyclerView.
        int width = context.getResources().getDisplayMetrics().widthPixels;
        // Four 15 dp gaps are taken off and the rest is split between two cells; at 1080 px width
        // and density 3 this is (1080 - 45 * 4) / 2 = 450.
        int height = (width - dpToPx(context, 15) * 4) / 2;
        // Both dimensions get the same value, so the image is square, 450 by 450 px in the example
        // above.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(height, height);
        holder.ivPuzzle.setLayoutParams(params);

        Glide.with(context)
                .load(bean.getSrc())
                .into(holder.ivPuzzle);

        holder.tvPuzzleNum.setText(context.getString(R.string.piece, bean.getNum()));

        // Set on every bind so a recycled cell opens the puzzle of the bean it now shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The id goes under the key "puzzleId", the same key RewardActivity uses when it
                // opens PuzzleDetailFragment.
                bundle.putInt("puzzleId",bean.getId());
                FragmentContainerActivity.a(context,PuzzleDetailFragment.class,bundle);
            }
        });
    }

    /**
     * 将dip或dp值转换为px值，保证尺寸大小不变
     */
    public int dpToPx(Context context, int dipValue) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // This scales by the logical display density and rounds. For example, 15 at density 3 gives
        // 15 * 3 = 45.
        return Math.round(dipValue * metrics.density);
    }

    class PuzzleHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_puzzle)
        ImageView ivPuzzle;
        @BindView(R.id.tv_puzzle_num)
        TextView tvPuzzleNum;

        public PuzzleHolder(View itemView) {
            super(itemView);
            // Fills the two annotated fields, so they are usable as soon as the holder exists.
            ButterKnife.bind(this, itemView);
        }
    }
}
