/*
 * Binds one RankBean.RankListBean to a ranking row in a MultiType list. onCreateViewHolder
 * inflates item_rank, and the Holder finds its three text views once. onBindViewHolder then fills
 * those views for each item as rows are reused.
 */
package com.welrinix.vanthinkstudent.ui.paper.ranking;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.bean.listening.RankBean;

import me.drakeet.multitype.ItemViewBinder;

/**
 * One row of a class ranking: place, nickname and score; the student's own row is shown selected.
 */
public class RankListBinder extends ItemViewBinder<RankBean.RankListBean, RankListBinder.Holder> {

    @NonNull
    @Override
    protected Holder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new Holder(inflater.inflate(R.layout.item_rank, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull Holder holder, @NonNull RankBean.RankListBean item) {
        // The place is turned into a String first, because setText with an int would be read as a
        // string resource id.
        holder.index.setText(String.valueOf(item.index));
        // A row without an account shows an empty name instead of failing.
        holder.name.setText(item.account != null ? item.account.nickName : "");
        holder.score.setText(item.score);
        holder.itemView.setSelected(item.isSelf());
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView index;
        final TextView name;
        final TextView score;

        Holder(View itemView) {
            super(itemView);
            index = itemView.findViewById(R.id.tv_rank_index);
            name = itemView.findViewById(R.id.tv_rank_name);
            score = itemView.findViewById(R.id.tv_rank_score);
        }
    }
}
