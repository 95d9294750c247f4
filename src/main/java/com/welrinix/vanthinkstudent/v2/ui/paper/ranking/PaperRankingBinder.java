/*
 * Renders one RankingBean as a ranking row with a place badge, avatar, nickname and score.
 * MultiTypeAdapter calls onCreateViewHolder and onBindViewHolder, which hand off to typed helpers
 * that inflate the row and fill a PaperRankingHolder. The mode field, set by the activity before a
 * refresh, picks the score format, and the bean's isSelf flag picks the highlight color and the
 * avatar frame.
 */
package com.welrinix.vanthinkstudent.v2.ui.paper.ranking;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.load.Transformation;
import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.v2.bean.paper.RankingBean;

import me.drakeet.multitype.ItemViewBinder;

public class PaperRankingBinder extends ItemViewBinder {

    /**
     * Mode 0 formats scores as "N分", and other values as "score/itemNum"; it stays 0 until setMode
     * is called.
     */
    private int mode;

    @Override
    protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull Object item) {
        // The casts rely on the adapter registering this binder for RankingBean alone and on its
        // holders coming from inflateHolder.
        bindRanking((PaperRankingHolder) holder, (RankingBean) item);
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return inflateHolder(inflater, parent);
    }

    @NonNull
    protected PaperRankingHolder inflateHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View v = inflater.inflate(R.layout.papaer_ranking_item, parent, false);
        return new PaperRankingHolder(v);
    }

    protected void bindRanking(@NonNull PaperRankingHolder holder, @NonNull RankingBean bean) {
        Context context = holder.itemView.getContext();
        // Places 1 to 3 get a medal drawable and their number text is cleared; any other index,
        // such as 7, gets a transparent background (color 0) and the text "7". Each branch sets
        // both the background and the text because rows are recycled and would otherwise keep the
        // previous row's badge.
        if (bean.index == 1) {
            holder.tvOrder.setBackgroundResource(R.drawable.ic_ranking1);
            holder.tvOrder.setText("");
        } else if (bean.index == 2) {
            holder.tvOrder.setBackgroundResource(R.drawable.ic_ranking2);
            holder.tvOrder.setText("");
        } else if (bean.index == 3) {
            holder.tvOrder.setBackgroundResource(R.drawable.ic_ranking3);
            holder.tvOrder.setText("");
        } else {
            holder.tvOrder.setBackgroundColor(0);
            holder.tvOrder.setText(String.valueOf(bean.index));
        }
        holder.tvName.setText(bean.account.nickname);
        // Mode 0 turns a score of 85 into "85分"; any other mode turns a score of 8 with itemNum 10
        // into "8/10".
        if (mode == 0) {
            holder.tvScore.setText(bean.score + "分");
        } else {
            holder.tvScore.setText(bean.score + "/" + bean.itemNum);
        }
        // The current student's row uses colorPrimary for all three texts and a
        // RankBorderTransformation avatar; other rows use game_text_main and a circular crop. Both
        // branches set every color, so a recycled row loses any earlier highlight.
        if (bean.isSelf) {
            int color = ContextCompat.getColor(context, R.color.colorPrimary);
            holder.tvOrder.setTextColor(color);
            holder.tvName.setTextColor(color);
            holder.tvScore.setTextColor(color);
            // The avatar loads from headUrl and shows ic_head both while loading and if the load
            // fails.
            com.bumptech.glide.Glide.with(context)
                    .load(bean.account.headUrl)
                    .bitmapTransform(new Transformation[]{new RankBorderTransformation(context, color)})
                    .placeholder(R.drawable.ic_head)
                    .error(R.drawable.ic_head)
                    .c()
                    .into(holder.ivHead);
        } else {
            int color = ContextCompat.getColor(context, R.color.game_text_main);
            holder.tvOrder.setTextColor(color);
            holder.tvName.setTextColor(color);
            holder.tvScore.setTextColor(color);
            com.bumptech.glide.Glide.with(context)
                    .load(bean.account.headUrl)
                    .bitmapTransform(new Transformation[]{new jp.wasabeef.glide.transformations.CropCircleTransformation(context)})
                    .placeholder(R.drawable.ic_head)
                    .error(R.drawable.ic_head)
                    .c()
                    .into(holder.ivHead);
        }
    }

    /**
     * Affects only rows bound afterwards; the caller must trigger a rebind for visible rows to
     * change.
     */
    public void setMode(int mode) {
        this.mode = mode;
    }

    class PaperRankingHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_order)
        TextView tvOrder;
        @BindView(R.id.iv_head)
        ImageView ivHead;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_score)
        TextView tvScore;

        public PaperRankingHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through the matching view binding class, which throws if
            // any of the four ids is missing from the row layout.
            ButterKnife.bind(this, itemView);
        }
    }
}
