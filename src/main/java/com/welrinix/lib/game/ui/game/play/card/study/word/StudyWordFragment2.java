/*
 * Same wiring as StudyWordFragment, but on the second word study layout: the binding gets a
 * FlashcardStudyWordViewModel and no other setup follows.
 */
package com.welrinix.lib.game.ui.game.play.card.study.word;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrinix.lib.game.GameLayoutIds;
import com.welrinix.lib.game.databinding.GameFragmentFlashcardWordStudy2Binding;
import com.welrinix.lib.game.ui.game.play.base.BaseGameFragment;

/**
 * Flashcard game (id 16) mode 1: the study word card.
 */
public class StudyWordFragment2 extends BaseGameFragment<GameFragmentFlashcardWordStudy2Binding> {

    @Override
    protected int getLayoutId() {
        return GameLayoutIds.game_fragment_flashcard_word_study2;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This is the same view model class StudyWordFragment uses, so both cards behave alike and
        // differ only in layout.
        FlashcardStudyWordViewModel viewModel = obtainViewModel(FlashcardStudyWordViewModel.class);
        // Without a view model the binding stays unset.
        if (viewModel == null) return;
        getBinding().setViewModel(viewModel);
    }
}
