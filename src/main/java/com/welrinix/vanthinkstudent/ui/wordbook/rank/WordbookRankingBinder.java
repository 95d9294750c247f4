/*
 * Renders one entry of a word-count ranking list as a RecyclerView row for the multitype adapter
 * library. onCreateViewHolder inflates the row layout into a holder whose views ButterKnife binds.
 * onBindViewHolder hands the entry to bindRank, which fills in the place, name, word count and
 * avatar. Places one to three show a medal drawable instead of a number. The viewer's own entry is
 * drawn in the primary color with a bordered avatar, and every other entry uses the main text
 * color with a circular avatar.
 */
package com.welrinix.vanthinkstudent.ui.wordbook.rank;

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
import com.bumptech.glide.load.Transformation;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.bean.wordbook.WordbookRankBean;
import com.welrinix.vanthinkstudent.ui.paper.ranking.HeadBorderTransform;
import me.drakeet.multitype.ItemViewBinder;

/**
 * Extends the raw ItemViewBinder, so both overrides take untyped arguments and forward them to
 * createHolder and bindRank.
 */
public class WordbookRankingBinder extends ItemViewBinder {
    public static ChangeQuickRedirect changeQuickRedirect;

    // Casts the untyped arguments and delegates to the typed bind method.
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull Object t) {
        bindRank((WordbookRankingHolder) holder, (WordbookRankBean.RankListBean) t);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return createHolder(inflater, parent);
    }

    @NonNull
    public WordbookRankingHolder createHolder(@NonNull LayoutInflater inflater,
                                      @NonNull ViewGroup parent) {
        // If PatchProxy has a patch for this method, its result is returned instead of a newly
        // inflated holder.
        if (PatchProxy.isSupport(new Object[]{inflater, parent}, this, changeQuickRedirect, false, 6267, new Class[]{LayoutInflater.class, ViewGroup.class}, WordbookRankingHolder.class)) {
            return (WordbookRankingHolder) PatchProxy.accessDispatch(new Object[]{inflater, parent}, this, changeQuickRedirect, false, 6267, new Class[]{LayoutInflater.class, ViewGroup.class}, WordbookRankingHolder.class);
        } else {
            // The parent is passed only for layout parameters; attachToRoot is false because the
            // RecyclerView adds the row itself.
            return new WordbookRankingHolder(inflater.inflate(R.layout.papaer_ranking_item, parent, false));
        }
    }

    /**
     * item.account is dereferenced for both the name and the avatar URL, so an entry without an
     * account fails here.
     */
    public void bindRank(@NonNull WordbookRankingHolder holder,
                    @NonNull WordbookRankBean.RankListBean item) {
        if (PatchProxy.isSupport(new Object[]{holder, item}, this, changeQuickRedirect, false, 6268, new Class[]{WordbookRankingHolder.class, WordbookRankBean.RankListBean.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{holder, item}, this, changeQuickRedirect, false, 6268, new Class[]{WordbookRankingHolder.class, WordbookRankBean.RankListBean.class}, Void.TYPE);
        } else {
            Context context = holder.itemView.getContext();

            // For example, index 2 sets the ic_ranking2 background and clears the text, while
            // index 7 falls to the last branch and shows "7".
            if (item.index == 1) {
                holder.tvOrder.setBackgroundResource(R.drawable.ic_ranking1);
                holder.tvOrder.setText("");
            } else if (item.index == 2) {
                holder.tvOrder.setBackgroundResource(R.drawable.ic_ranking2);
                holder.tvOrder.setText("");
            } else if (item.index == 3) {
                holder.tvOrder.setBackgroundResource(R.drawable.ic_ranking3);
                holder.tvOrder.setText("");
            } else {
                // Holders are recycled, so a transparent background is set to remove any medal
                // drawable left over from an earlier binding.
                holder.tvOrder.setBackgroundColor(0);
                holder.tvOrder.setText(String.valueOf(item.index));
            }

            holder.tvName.setText(item.account.nickName);
            // The count is shown with the 词 suffix, so a count of 35 reads "35词".
            holder.tvScore.setText(item.count + "词");

            // Both branches set all three text colors and reload the avatar, so a reused row never
            // keeps the highlight of a previous entry.
            if (item.isSelf) {
                int color = ContextCompat.getColor(context, R.color.colorPrimary);
                holder.tvOrder.setTextColor(color);
                holder.tvName.setTextColor(color);
                holder.tvScore.setTextColor(color);

                // The own avatar gets a border in the same highlight color. ic_head is shown while
                // loading and on failure, and dontAnimate skips the fade-in.
                Glide.with(context)//
                        .load(item.account.headUrl)//
                        .bitmapTransform(new Transformation[]{new HeadBorderTransform(context, color)})//
                        .placeholder(R.drawable.ic_head)//
                        .error(R.drawable.ic_head)//
                        .dontAnimate()//
                        .into(holder.ivHead);
            } else {
                int color = ContextCompat.getColor(context, R.color.game_text_main);
                holder.tvOrder.setTextColor(color);
                holder.tvName.setTextColor(color);
                holder.tvScore.setTextColor(color);

                // Other entries get the same placeholder and error image but a plain circle crop.
                Glide.with(context)//
                        .load(item.account.headUrl)//
                        .bitmapTransform(new Transformation[]{new jp.wasabeef.glide.transformations.CropCircleTransformation(context)})//
                        .placeholder(R.drawable.ic_head)//
                        .error(R.drawable.ic_head)//
                        .dontAnimate()//
                        .into(holder.ivHead);
            }
        }
    }

    class WordbookRankingHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_order)
        TextView tvOrder;
        @BindView(R.id.iv_head)
        ImageView ivHead;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_score)
        TextView tvScore;

        public WordbookRankingHolder(View itemView) {
            super(itemView);
            // Fills the four @BindView fields through the generated binding; they stay null until
            // this call.
            ButterKnife.bind(this, itemView);
        }
    }
}
