/*
 * Supplies the row shown for a class whose rank list is empty: it inflates a fixed layout and
 * reads nothing from the bean, so every such row looks the same.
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
import com.welrinix.vanthinkstudent.bean.homework.RankingNoDataBean;

/**
 * 排名无数据item
 */
public class RankingNoDataViewProvider extends me.drakeet.multitype.ItemViewBinder<RankingNoDataBean, RankingNoDataViewProvider.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Inflated against the parent for layout params but not attached, since RecyclerView adds
        // the row itself.
        View view = inflater.inflate(R.layout.fragment_testbank_ranking_no_data_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull RankingNoDataBean item) {

    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_no_data)
        TextView tvNoData;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
