/*
 * Fragment side of dictation: keyboard input and the next button call into DtViewModel. After each
 * change, refreshViews rebuilds the typed text and recomputes the button state and the visibility
 * of the meaning and the right word from the model. Those two texts are set once at view creation
 * and are only shown or hidden afterwards; onStateCommitted runs the same refresh.
 */
package com.welrinix.lib.game.ui.game.play.dc;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.welrinix.lib.game.GameColorIds;
import com.welrinix.lib.game.GameLayoutIds;
import com.welrinix.lib.game.bean.game.DtModel;
import com.welrinix.lib.game.databinding.DtBinding;
import com.welrinix.lib.game.ui.game.play.base.BaseGameFragment;
import com.welrinix.lib.game.widget.VtKeyboardView;

/**
 * Dictation (game 17): the voice button plays the word, the letter keyboard spells it, and the
 * next button commits, then closes. textFirst shows the typed word, textSecond the meaning and
 * textThird the right word, which appears after a wrong commit.
 */
public class DcFragment extends BaseGameFragment<DtBinding> implements VtKeyboardView.OnKeyboardInputListener {

    /**
     * Null until onViewCreated obtains it; append, onDelete and refreshViews return early while it
     * is null.
     */
    private DtViewModel viewModel;

    @Override
    protected int getLayoutId() {
        return GameLayoutIds.game_fragment_dt;
    }

    @Override
    protected DtModel getGameModel() {
        return getExercise() == null ? null : getExercise().getDt();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = obtainViewModel(DtViewModel.class);
        if (viewModel == null) return;
        getBinding().setViewModel(viewModel);
        getBinding().keyboard.setKeyboardListener(this);
        bindVoiceButton(viewModel, getBinding().voiceButton);
        // This is set after bindVoiceButton, so it replaces any click listener that call may have
        // put on the button.
        getBinding().voiceButton.setOnClickListener(v -> viewModel.playAudio());
        // The first tap commits and the next one closes; commitState ignores an empty answer, so a
        // tap with no input changes nothing.
        getBinding().nextButton.setOnClickListener(v -> {
            if (viewModel.isCommitted()) {
                viewModel.close();
            } else {
                viewModel.commitState();
            }
        });
        // Filled once here; refreshViews only toggles the visibility.
        getBinding().textSecond.setText(getGameModel().explain);
        getBinding().textThird.setText(getGameModel().provideRightAnswer());
        refreshViews();
    }

    @Override
    public void onStateCommitted() {
        refreshViews();
    }

    private void refreshViews() {
        DtModel model = getGameModel();
        if (model == null || viewModel == null) return;
        // colorAccent marks right tokens and the underline of a right answer; game_text_error
        // marks wrong ones.
        int rightColor = ContextCompat.getColor(requireContext(), GameColorIds.colorAccent);
        int errorColor = ContextCompat.getColor(requireContext(), GameColorIds.game_text_error);
        getBinding().textFirst.setText(viewModel.buildInput(rightColor, errorColor));
        boolean committed = viewModel.isCommitted();
        // Before the commit, the button follows the model's commit flag, which DtViewModel sets
        // while the input is non-empty; after the commit it stays enabled so the next tap can
        // close.
        getBinding().nextButton.setEnabled(committed || model.isCommitEnabled());
        // After the commit the meaning shows, the underline turns right or wrong, and the right
        // word shows only when the answer was wrong.
        getBinding().textSecond.setVisibility(committed ? View.VISIBLE : View.INVISIBLE);
        getBinding().textThird.setVisibility(committed && !model.isRight() ? View.VISIBLE : View.INVISIBLE);
        if (committed) {
            getBinding().divider.setBackgroundColor(model.isRight() ? rightColor : errorColor);
        }
    }

    @Override
    public void append(char letter) {
        if (viewModel == null) return;
        viewModel.append(letter);
        refreshViews();
    }

    @Override
    public void onDelete() {
        if (viewModel == null) return;
        viewModel.deleteLast();
        refreshViews();
    }

    /**
     * The done key has no action; committing goes through the next button.
     */
    @Override
    public void onDone() {
    }
}
