/*
 * Renders plain String items as class headers: the adapter registers this provider for String, and
 * the presenter puts each class name into the list as a String.
 */
package com.welrinix.vanthinkstudent.ui.homework.rank;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrinix.student.R;

public class RankingTitleItemViewProvider extends me.drakeet.multitype.ItemViewBinder<String, RankingTitleItemViewProvider.TitleHolder> {

    @NonNull
    @Override
    protected TitleHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Inflated against the parent for layout params without attaching, since RecyclerView adds
        // the row itself.
        return new TitleHolder(inflater.inflate(R.layout.fragment_testbank_ranking_title_item, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull TitleHolder holder, @NonNull String title) {
        // The title is the class name string exactly as the presenter added it.
        holder.tvTitle.setText(title);
    }

    class TitleHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        TextView tvTitle;

        public TitleHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
