/*
 * Lists the exercises of a word test preview in a vertical RecyclerView with dividers. Each row
 * uses game_item_word_test and is bound to one shared WordTestPreviewViewModel with input turned
 * off.
 */
package com.welrinix.lib.game.ui.wordbook.test.item;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welrinix.lib.core.binding.BindingRecyclerAdapter;
import com.welrinix.lib.core.widget.DividerDecoration;
import com.welrinix.lib.game.BindingVariables;
import com.welrinix.lib.game.GameLayouts;
import com.welrinix.lib.game.databinding.GameFragmentWordPreviewBinding;
import com.welrinix.lib.game.ui.game.preview.base.BaseGamePreviewFragment;

public class WordTestPreviewFragment extends BaseGamePreviewFragment<GameFragmentWordPreviewBinding> {

    @Override
    protected int getLayoutId() {
        return GameLayouts.game_fragment_word_preview;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // One view model serves all rows. The callback runs for each item binding, and enabled
        // false keeps the rows display-only.
        WordTestPreviewViewModel viewModel = obtainViewModel(WordTestPreviewViewModel.class);
        BindingRecyclerAdapter adapter = BindingRecyclerAdapter
                .createWithCallback(getExercises(), GameLayouts.game_item_word_test, binding -> {
                    binding.setVariable(BindingVariables.viewModel, viewModel);
                    binding.setVariable(BindingVariables.enabled,false);
                });

        // The layout manager and divider both need a context, which is why this check comes before
        // attaching anything.
        if (getContext() == null) {
            return;
        }
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        getBinding().recyclerView.addItemDecoration(new DividerDecoration(getContext()));
        getBinding().recyclerView.setAdapter(adapter);
    }
}
