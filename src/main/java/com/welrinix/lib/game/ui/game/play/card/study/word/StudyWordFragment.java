/*
 * Inflates the first word study layout and gives its binding a FlashcardStudyWordViewModel, the
 * view model that offers the word audio, the star and the sentence highlighting.
 */
package com.welrinix.lib.game.ui.game.play.card.study.word;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrinix.lib.game.GameLayoutIds;
import com.welrinix.lib.game.databinding.GameFragmentFlashcardWordStudyBinding;
import com.welrinix.lib.game.ui.game.play.base.BaseGameFragment;

/**
 * Study word card of StudyWordFragmentFactory, on the first word study layout.
 */
public class StudyWordFragment extends BaseGameFragment<GameFragmentFlashcardWordStudyBinding> {

    @Override
    protected int getLayoutId() {
        // This layout is the only difference from StudyWordFragment2; both cards use the same view
        // model class.
        return GameLayoutIds.game_fragment_flashcard_word_study;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FlashcardStudyWordViewModel viewModel = obtainViewModel(FlashcardStudyWordViewModel.class);
        // A null view model leaves the view unbound.
        if (viewModel == null) return;
        getBinding().setViewModel(viewModel);
    }
}
