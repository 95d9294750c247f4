/*
 * Draws one student row of a class ranking list for a MultiTypeAdapter. The adapter calls
 * onCreateViewHolder and onBindViewHolder, which cast their arguments and forward to createHolder
 * and bindHolder. createHolder inflates the row layout into a RankingStudentHolder, and bindHolder
 * fills that holder from a RankingStudentBean. The rankType passed at construction applies to
 * every row and decides whether the number column shows the score or the star count.
 */
package com.welrinix.vanthinkstudent.ui.jaldera.detail.rank;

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
import com.welrinix.vanthinkstudent.bean.jaldera.RankingStudentBean;

public class ClassRankBinder extends me.drakeet.multitype.ItemViewBinder {
    public static ChangeQuickRedirect patchRedirect;

    /**
     * Compared by calling equals on the literals "score" and "star", so a null value does not
     * throw.
     */
    private String rankType;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull Object rankingStudentBean) {
        // Both casts assume the adapter passes only RankingStudentBean items and holders made by
        // createHolder; anything else throws ClassCastException.
        bindHolder((RankingStudentHolder) holder, (RankingStudentBean) rankingStudentBean);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return createHolder(inflater, parent);
    }

    public ClassRankBinder(String rankType) {
        this.rankType = rankType;
    }

    @NonNull
    public RankingStudentHolder createHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // When PatchProxy reports a replacement for this method id, the call and its result go
        // there and the inflation below is skipped.
        if (PatchProxy.isSupport(new Object[]{inflater, parent}, this, patchRedirect, false, 6069, new Class[]{LayoutInflater.class, ViewGroup.class}, RankingStudentHolder.class)) {
            return (RankingStudentHolder) PatchProxy.accessDispatch(new Object[]{inflater, parent}, this, patchRedirect, false, 6069, new Class[]{LayoutInflater.class, ViewGroup.class}, RankingStudentHolder.class);
        } else {
            // attachToRoot is false because RecyclerView attaches the row itself, while parent
            // still supplies the layout params.
            return new RankingStudentHolder(inflater.inflate(R.layout.fragment_class_ranking_item, parent, false));
        }
    }

    public void bindHolder(@NonNull RankingStudentHolder holder, @NonNull RankingStudentBean rankingStudentBean) {
        if (PatchProxy.isSupport(new Object[]{holder, rankingStudentBean}, this, patchRedirect, false, 6070, new Class[]{RankingStudentHolder.class, RankingStudentBean.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{holder, rankingStudentBean}, this, patchRedirect, false, 6070, new Class[]{RankingStudentHolder.class, RankingStudentBean.class}, void.class);
            return;
        }
        Context context = holder.itemView.getContext();
        // Both branches set a background, so a recycled row that showed the current student does
        // not keep the highlight.
        if (rankingStudentBean.isSelf()) {
            holder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.ranking_self_background));
        } else {
            holder.itemView.setBackgroundColor(ContextCompat.getColor(context, android.R.color.white));
        }

        holder.tvOrder.setText(String.valueOf(rankingStudentBean.getIndex()));
        holder.tvStudentName.setText(rankingStudentBean.getAccount().nickName);
        // For "score" the score goes into tvNums, and for "star" the star count does; the
        // account's nickName fills the name field.
        if ("score".equals(rankType)) {
            holder.tvNums.setText(String.valueOf(rankingStudentBean.getScore()));
        } else if ("star".equals(rankType)) {
            holder.tvNums.setText(String.valueOf(rankingStudentBean.getStar()));
        }

        // The avatar is cropped to a circle. ic_head shows while the image loads and when the load
        // fails, and dontAnimate skips the fade-in.
        Glide.with(context)
                .load(rankingStudentBean.getAccount().headUrl)
                .placeholder(R.drawable.ic_head)
                .error(R.drawable.ic_head)
                .bitmapTransform(new Transformation[]{new jp.wasabeef.glide.transformations.CropCircleTransformation(context)})
                .dontAnimate()
                .into(holder.ivStudentIcon);
    }


    class RankingStudentHolder extends RecyclerView.ViewHolder {

        public RankingStudentHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the four @BindView fields below from itemView, so they are
            // set by the time the constructor returns.
            ButterKnife.bind(this, itemView);

        }

        @BindView(R.id.tv_order)
        TextView tvOrder;
        @BindView(R.id.tv_student_name)
        TextView tvStudentName;
        @BindView(R.id.tv_nums)
        TextView tvNums;
        @BindView(R.id.iv_student_icon)
        ImageView ivStudentIcon;

    }

}
