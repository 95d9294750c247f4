package com.welrinix.lib.game.ui.game.play.card.write;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrinix.lib.game.GameLayoutIds;
import com.welrinix.lib.game.databinding.GameFragmentFlashcardWriteBinding;
import com.welrinix.lib.game.ui.game.play.base.BaseGameFragment;

/**
 * Flashcard game (id 16) mode 2: the write card.
 */
public class WriteCardFragment extends BaseGameFragment<GameFragmentFlashcardWriteBinding> {

    @Override
    protected int getLayoutId() {
        return GameLayoutIds.game_fragment_flashcard_write;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FlashcardWriteViewModel viewModel = obtainViewModel(FlashcardWriteViewModel.class);
        if (viewModel == null) return;
        getBinding().setViewModel(viewModel);
    }
}
