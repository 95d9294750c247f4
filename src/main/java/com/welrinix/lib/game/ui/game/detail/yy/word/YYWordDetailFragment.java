/*
 * Shows the word exercises of this detail screen in a vertical, divided RecyclerView built with
 * BindingRecyclerAdapter.createWithCallback and the yy_game_item_word layout. Each bound row
 * receives the shared YYWordDetailViewModel and an isDetail flag set to true. The rows carry no
 * other per-item logic here.
 */
package com.welrinix.lib.game.ui.game.detail.yy.word;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welrinix.lib.core.binding.BindingRecyclerAdapter;
import com.welrinix.lib.core.widget.DividerDecoration;
import com.welrinix.lib.game.BindingVariables;
import com.welrinix.lib.game.GameLayouts;
import com.welrinix.lib.game.databinding.RecyclerItemBinding;
import com.welrinix.lib.game.ui.game.detail.yy.YYDetailFragment;

public class YYWordDetailFragment extends YYDetailFragment<RecyclerItemBinding> {
    @Override
    protected int getLayoutId() {
        return GameLayouts.yy_game_fragment_word_detail;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        YYWordDetailViewModel viewModel = obtainViewModel(YYWordDetailViewModel.class);
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        getBinding().recyclerView.addItemDecoration(new DividerDecoration(getActivity()));
        // The callback runs for every item binding and sets variables by id. Those variables only
        // take effect if the item layout declares both viewModel and isDetail.
        getBinding().recyclerView.setAdapter(BindingRecyclerAdapter.createWithCallback(
                getExerciseList(), GameLayouts.yy_game_item_word,
                new BindingRecyclerAdapter.BindingCallback() {
                    @Override
                    public void onBind(ViewDataBinding binding) {
                        binding.setVariable(BindingVariables.viewModel, viewModel);
                        binding.setVariable(BindingVariables.isDetail, true);
                    }
                }));
    }
}
