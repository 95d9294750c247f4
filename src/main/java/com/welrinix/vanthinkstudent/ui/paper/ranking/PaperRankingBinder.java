/*
 * Draws one RankingBean per list row. Places 1 to 3 get medal drawables and every other place
 * shows its number. The score is shown as points or as score/itemNum depending on rankType, which
 * the activity sets before refreshing. The student's own row is tinted with the primary color and
 * gets a bordered avatar, while other rows get a circle-cropped avatar.
 */
package com.welrinix.vanthinkstudent.ui.paper.ranking;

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

import com.bumptech.glide.Glide;
import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.bean.paper.RankingBean;

import me.drakeet.multitype.ItemViewBinder;

public class PaperRankingBinder extends ItemViewBinder<RankingBean, PaperRankingBinder.PaperRankingHolder> {
    /**
     * Fields are filled in the constructor by the generated holder binding.
     */
    class PaperRankingHolder  extends RecyclerView.ViewHolder{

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
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 0 means show points; any other value means show score/itemNum. It stays 0 until setRankType
     * is called.
     */
    private int rankType;
    @NonNull
    @Override
    public PaperRankingHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Passes attachToRoot false because RecyclerView attaches the row itself.
        return new PaperRankingHolder(inflater.inflate(R.layout.papaer_ranking_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PaperRankingHolder holder, @NonNull RankingBean item) {
        Context context = holder.itemView.getContext();

        // Every branch sets both background and text because holders are recycled. For example, a
        // holder that showed medal 2 and is reused for place 7 must drop the medal and show "7".
        if (item.index == 1) {
            holder.tvOrder.setBackgroundResource(R.drawable.ic_ranking1);
            holder.tvOrder.setText("");
        } else if(item.index == 2){
            holder.tvOrder.setBackgroundResource(R.drawable.ic_ranking2);
            holder.tvOrder.setText("");
        }else if(item.index == 3){
            holder.tvOrder.setBackgroundResource(R.drawable.ic_ranking3);
            holder.tvOrder.setText("");
        } else {
            // Color 0 is fully transparent, which clears any medal background left from an earlier
            // bind.
            holder.tvOrder.setBackgroundColor(0);
            holder.tvOrder.setText(String.valueOf(item.index));
        }

        holder.tvName.setText(item.account.nickName);

        // For example, rankType 0 with a score of 85 shows "85分", and any other type with 8 of 10
        // items shows "8/10".
        if (rankType == 0) {
            holder.tvScore.setText(item.score + "分");
        } else {
            holder.tvScore.setText(item.score + "/" + item.itemNum);
        }

        // Text colors are set in both branches so a recycled self row does not keep its highlight.
        if (item.isSelf) {
            int colorPrimary = ContextCompat.getColor(context, R.color.colorPrimary);
            holder.tvOrder.setTextColor(colorPrimary);
            holder.tvName.setTextColor(colorPrimary);
            holder.tvScore.setTextColor(colorPrimary);
            // Placeholder and error both fall back to the default head image. dontAnimate skips
            // the fade, so reused rows swap avatars immediately.
            Glide.with(context)
                    .load(item.account.headUrl)
                    .bitmapTransform(new HeadBorderTransform(context, colorPrimary))
                    .placeholder(R.drawable.ic_head)
                    .error(R.drawable.ic_head)
                    .dontAnimate()
                    .into(holder.ivHead);
        } else {
            int textColor = ContextCompat.getColor(context, R.color.game_text_main);
            holder.tvOrder.setTextColor(textColor);
            holder.tvName.setTextColor(textColor);
            holder.tvScore.setTextColor(textColor);
            // Other students' avatars are only cropped to a circle, without the colored border.
            Glide.with(context)
                    .load(item.account.headUrl)
                    .bitmapTransform(new jp.wasabeef.glide.transformations.CropCircleTransformation(context))
                    .placeholder(R.drawable.ic_head)
                    .error(R.drawable.ic_head)
                    .dontAnimate()
                    .into(holder.ivHead);
        }
    }

    /**
     * This only affects rows bound afterwards, so the activity calls it before
     * notifyDataSetChanged.
     */
    public void setRankType(int rankType) {
        this.rankType = rankType;
    }
}
