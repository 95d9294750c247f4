/*
 * Inflates the study sentence layout and hands its binding a FlashcardStudySentenceViewModel; all
 * behaviour then comes through that binding, since the fragment sets up no listeners of its own.
 */
package com.welrinix.lib.game.ui.game.play.card.study.sentence;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrinix.lib.game.GameLayoutIds;
import com.welrinix.lib.game.databinding.GameFragmentFlashcardSentenceStudyBinding;
import com.welrinix.lib.game.ui.game.play.base.BaseGameFragment;

/**
 * Flashcard game (id 16), modes other than 1 and 2: the study sentence card.
 */
public class SentenceCardFragment extends BaseGameFragment<GameFragmentFlashcardSentenceStudyBinding> {

    @Override
    protected int getLayoutId() {
        return GameLayoutIds.game_fragment_flashcard_sentence_study;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FlashcardStudySentenceViewModel viewModel = obtainViewModel(FlashcardStudySentenceViewModel.class);
        // If obtainViewModel returns null, the binding is left without a view model and setup
        // stops here.
        if (viewModel == null) return;
        getBinding().setViewModel(viewModel);
    }
}
