/*
 * Shows a fixed placeholder row when a ranking list has no students. The row is inflated from its
 * own layout and binding sets nothing, so all its text comes from the layout. The list must
 * register this provider for RankingNoDataBean items.
 */
package com.welrinix.vanthinkstudent.modulers.homework.provider;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.bean.homework.RankingNoDataBean;

import me.drakeet.multitype.ItemViewBinder;

public class RankingNoDataViewProvider extends ItemViewBinder {

    @Override
    protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull Object item) {
        // The item is cast only to satisfy bindNoData's signature; its contents are not read.
        bindNoData((ViewHolder) holder, (RankingNoDataBean) item);
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return createViewHolder(inflater, parent);
    }

    @NonNull
    protected ViewHolder createViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View itemView = inflater.inflate(R.layout.fragment_testbank_ranking_no_data_item, parent, false);
        return new ViewHolder(itemView);
    }

    /**
     * Left empty on purpose in effect: nothing on the row depends on the item, so subclasses may
     * override this to fill tvNoData.
     */
    protected void bindNoData(@NonNull ViewHolder holder, @NonNull RankingNoDataBean item) {

    }

    /**
     * Declared static, unlike the other holders here, so it keeps no reference to the provider
     * instance.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_no_data)
        TextView tvNoData;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
