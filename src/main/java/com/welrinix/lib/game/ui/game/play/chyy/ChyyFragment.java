package com.welrinix.lib.game.ui.game.play.chyy;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welrinix.lib.core.binding.BindingRecyclerAdapter;
import com.welrinix.lib.game.GameLayoutIds;
import com.welrinix.lib.game.bean.game.ChyyModel;
import com.welrinix.lib.game.databinding.ChyyBinding;
import com.welrinix.lib.game.databinding.GameItemChyyOptionBinding;
import com.welrinix.lib.game.ui.game.play.base.BaseGameFragment;

/**
 * Hosts the Chyy layout: the sentence, its explanation behind a hint, a voice button and one row
 * per option.
 */
public class ChyyFragment extends BaseGameFragment<ChyyBinding> {

    @Override
    protected int getLayoutId() {
        return GameLayoutIds.game_fragment_chyy;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final ChyyViewModel viewModel = obtainViewModel(ChyyViewModel.class);
        // If no view model is obtained, the binding is left without one.
        if (viewModel == null) {
            return;
        }
        getBinding().setViewModel(viewModel);
        final ChyyModel model = getExercise().getChyy();
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Each row gets its word as the item; a tap on it reaches viewModel.select.
        getBinding().recyclerView.setAdapter(new BindingRecyclerAdapter<String, GameItemChyyOptionBinding>(model.extras) {
            @Override
            protected int getLayoutId() {
                return GameLayoutIds.game_item_chyy_option;
            }

            @Override
            protected void onBindItem(GameItemChyyOptionBinding binding) {
                binding.setModel(model);
                binding.setViewModel(viewModel);
            }
        });
        bindVoiceButton(viewModel, getBinding().voiceButton);
    }
}
