/*
 * Shows puzzle pieces as grid cells for the MultiType adapter: onCreateViewHolder inflates a cell
 * into a FragHolder and onBindViewHolder fills it from a PuzzleFragBean. Each cell's image takes
 * the width and height carried by the bean, shows the piece picture when a source is given or a
 * plain colour otherwise, and labels the cell with the piece count.
 */
package com.welrinix.vanthinkstudent.modulers.reward.provider;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.bean.reward.PuzzleFragBean;

import me.drakeet.multitype.ItemViewBinder;

public class PuzzleFragItemViewProvider extends ItemViewBinder {

    @Override
    protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull Object item) {
        // Items routed here must be PuzzleFragBean, or the cast throws ClassCastException.
        bindFragment((FragHolder) holder, (PuzzleFragBean) item);
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return createFragHolder(inflater, parent);
    }

    @NonNull
    protected FragHolder createFragHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new FragHolder(inflater.inflate(R.layout.fragment_puzzle_details_grid_item, parent, false));
    }

    protected void bindFragment(@NonNull FragHolder holder, @NonNull PuzzleFragBean bean) {
        Context context = holder.itemView.getContext();

        int width = bean.getWidth();
        int height = bean.getHeight();
        // The bean's width and height are used as raw pixel sizes, so for example 120 and 80 give
        // a 120 by 80 px image on any screen density.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height);
        holder.ivFrag.setLayoutParams(params);
        // TextUtils.isEmpty is true for both null and an empty string, so either case falls
        // through to the colour fill.
        if (!TextUtils.isEmpty(bean.getSrc())) {
            Glide.with(context).load(bean.getSrc()).into(holder.ivFrag);
        }else{
            // Setting a colour resource replaces whatever a recycled cell showed for its previous
            // piece.
            holder.ivFrag.setImageResource(R.color.divider_background);
        }

        // The piece count fills the placeholder of the R.string.piece format.
        holder.tvNums.setText(context.getString(R.string.piece, bean.getNum()));

    }

    class FragHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_frag)
        ImageView ivFrag;
        @BindView(R.id.tv_nums)
        TextView tvNums;

        public FragHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

}
