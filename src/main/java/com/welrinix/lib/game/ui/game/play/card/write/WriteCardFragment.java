/*
 * Wires the write card: each keyboard tap goes through FlashcardWriteViewModel.append, which fills
 * in non-letters and commits once the input reaches the word's length, and the answer text is then
 * redrawn from the model. The next button does nothing until the word model is in the submitted
 * state; after that it closes the card.
 */
package com.welrinix.lib.game.ui.game.play.card.write;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrinix.lib.game.GameLayoutIds;
import com.welrinix.lib.game.R;
import com.welrinix.lib.game.bean.game.FCWordModel;
import com.welrinix.lib.game.bean.game.GameConstant;
import com.welrinix.lib.game.databinding.GameFragmentFlashcardWriteBinding;
import com.welrinix.lib.game.ui.game.play.base.BaseGameFragment;
import com.welrinix.lib.game.ui.game.play.hm.HangManKeyboard;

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
        // The Chinese is shown and the word typed on the keyboard; once the word is complete the
        // card is committed, and next ends it.
        FCWordModel model = getExercise().getFcWord();
        // The lambdas below capture answer and model, so every tap rereads the same word model.
        TextView answer = view.findViewById(R.id.answer_text);
        ((TextView) view.findViewById(R.id.meaning_text)).setText(model.explain);
        ((HangManKeyboard) view.findViewById(R.id.keyboard)).setOnKeyClickListener(letter -> {
            viewModel.append(letter);
            // The text is redrawn after every tap, including ignored ones such as a non-letter key
            // or a tap after the commit.
            answer.setText(model.provideMyAnswer());
        });
        view.findViewById(R.id.next_button).setOnClickListener(v -> {
            if (model.getState() == GameConstant.GAME_STATE_SUBMITTED) {
                viewModel.close();
            }
        });
    }
}
