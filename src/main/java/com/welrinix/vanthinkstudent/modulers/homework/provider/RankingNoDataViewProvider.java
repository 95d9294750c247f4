package com.welrinix.vanthinkstudent.modulers.homework.provider;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.bean.homework.RankingNoDataBean;

import me.a.a.c_2;

/**
 * Binds the row shown in place of ranking entries when there are none. Nothing in the row depends
 * on the item.
 */
public class RankingNoDataViewProvider extends c_2 {

    @Override
    protected void a(@NonNull RecyclerView.ViewHolder holder, @NonNull Object item) {
        bindNoData((ViewHolder) holder, (RankingNoDataBean) item);
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder b(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return createViewHolder(inflater, parent);
    }

    @NonNull
    protected ViewHolder createViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View itemView = inflater.inflate(R.layout.fragment_testbank_ranking_no_data_item, parent, false);
        return new ViewHolder(itemView);
    }

    /**
     * Left empty on purpose, so the row shows only what the layout holds. tvNoData is not touched
     * here.
     */
    protected void bindNoData(@NonNull ViewHolder holder, @NonNull RankingNoDataBean item) {

    }

    /**
     * The class is static, so the holder keeps no reference to the provider.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView
        TextView tvNoData;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
