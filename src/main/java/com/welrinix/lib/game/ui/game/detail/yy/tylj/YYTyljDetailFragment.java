/*
 * Shows the answer review for a word-ordering exercise list. The fragment fills a vertical,
 * divided RecyclerView with the items from getExerciseList. For each row, it asks
 * YYTyljDetailViewModel.compareAnswer to build the learner's word sequence and the correct one.
 * The view model is obtained once in onViewCreated and shared by every row, both as a binding
 * variable and as the comparer.
 */
package com.welrinix.lib.game.ui.game.detail.yy.tylj;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welrinix.lib.core.binding.BindingRecyclerAdapter;
import com.welrinix.lib.core.binding.BindingViewHolder;
import com.welrinix.lib.core.widget.DividerDecoration;
import com.welrinix.lib.game.GameLayouts;
import com.welrinix.lib.game.bean.yy.game.YYExerciseBean;
import com.welrinix.lib.game.databinding.GameFragmentTyljDetailBinding;
import com.welrinix.lib.game.databinding.YYTyljDetailBindingBase;
import com.welrinix.lib.game.ui.game.detail.yy.YYDetailFragment;

public class YYTyljDetailFragment extends YYDetailFragment<GameFragmentTyljDetailBinding> {

    @Override
    protected int getLayoutId() {
        return GameLayouts.game_fragment_tylj_detail;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        YYTyljDetailViewModel viewModel = obtainViewModel(YYTyljDetailViewModel.class);

        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        getBinding().recyclerView.addItemDecoration(new DividerDecoration(getContext()));
        // The adapter is an anonymous subclass so both hooks can reach the local viewModel. The
        // row layout's generated binding must be YYTyljDetailBindingBase.
        getBinding().recyclerView.setAdapter(new BindingRecyclerAdapter<YYExerciseBean, YYTyljDetailBindingBase>(getExerciseList()) {
            @Override
            protected int getLayoutId() {
                return GameLayouts.yy_game_item_tylj_detail;
            }


            @Override
            protected void onBindItem(YYTyljDetailBindingBase binding) {
                binding.setViewModel(viewModel);
            }

            @Override
            public void onBindViewHolder(@NonNull BindingViewHolder<YYTyljDetailBindingBase> holder, int position) {
                // super runs first, so the generic binding is done before the three views below
                // are overwritten with the comparison result. compareAnswer runs again on every
                // bind, including rebinds while scrolling.
                super.onBindViewHolder(holder, position);

                YYTyljDetailViewModel.DetailResult detailResult = viewModel.compareAnswer(getItems().get(position).getTyljModel());

                // Selected is true only when every position matched; any wrong or missing word
                // leaves it false.
                holder.getBinding().correctView.setSelected(detailResult.correct);
                holder.getBinding().mineTextView.setText(detailResult.mineText);
                holder.getBinding().tvRight.setText(detailResult.answerText);
            }
        });

    }
}
