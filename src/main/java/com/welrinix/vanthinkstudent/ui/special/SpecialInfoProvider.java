/*
 * Shows one test bank as a list row and opens it as homework when tapped. The MultiType adapter
 * calls onCreateViewHolder to inflate a row, whose InfoHolder binds its views through ButterKnife.
 * It then calls onBindViewHolder to fill that row from a TestbankBean. The title given to the
 * constructor is shared by every row and passed on to GameLauncher on click.
 */
package com.welrinix.vanthinkstudent.ui.special;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.bean.homework.TestbankBean;
import com.welrinix.vanthinkstudent.launcher.GameLauncher;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 专项训练下 单个试题信息
 */

public class SpecialInfoProvider extends ItemViewBinder<TestbankBean, SpecialInfoProvider.InfoHolder> {

    /**
     * The test-bank list screen passes its list bean's id here, so that id is what GameLauncher
     * receives as the title.
     */
    private String title;

    public SpecialInfoProvider(String title) {
        this.title = title;
    }

    @NonNull
    @Override
    protected InfoHolder onCreateViewHolder(@NonNull LayoutInflater inflater,
                           @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.fragment_homework_info_item, parent, false);
        return new InfoHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull InfoHolder holder,
                     @NonNull final TestbankBean testbank) {
        final Context context = holder.itemView.getContext();
        holder.itemView.setSelected(true);
        holder.tvTestbankName.setText(testbank.name);
        // testbank.gameInfo must be non-null: its name is read here, and the object itself is
        // handed to GameLauncher on click.
        holder.tvTestbankType.setText(testbank.gameInfo.name);
        holder.tvTestbankStatus.setText(testbank.startedMsg);
        // The ranking icon is hidden on every row this provider binds.
        holder.ivRanking.setVisibility(View.GONE);

        // The listener is replaced on each bind, so a recycled row launches the test bank it
        // currently shows, not one it showed earlier.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GameLauncher.startHomework(
                        context,
                        testbank.id,
                        title,
                        testbank.gameInfo,
                        0,
                        true,
                        0);
            }
        });
    }

    class InfoHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_ranking)
        ImageView ivRanking;
        @BindView(R.id.tv_testbank_count)
        TextView tvTestbankCount;
        @BindView(R.id.tv_testbank_name)
        TextView tvTestbankName;
        @BindView(R.id.tv_testbank_status)
        TextView tvTestbankStatus;
        @BindView(R.id.tv_testbank_type)
        TextView tvTestbankType;

        InfoHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
