package com.welrinix.lib.game.ui.game.play.gf;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.welrinix.lib.game.GameColorIds;
import com.welrinix.lib.game.GameLayoutIds;
import com.welrinix.lib.game.bean.game.GfModel;
import com.welrinix.lib.game.databinding.GfBinding;
import com.welrinix.lib.game.ui.game.play.base.BaseGameFragment;
import com.welrinix.lib.game.widget.VtKeyboardView;

/**
 * Gap filling (game 6): the letter keyboard fills the word's blanks, the voice button plays the
 * word's audio, and done or the next button commits, then the next button closes. indexText shows
 * the meaning, titleText the word with its blanks and scoreText the right word after a wrong commit.
 */
public class GfFragment extends BaseGameFragment<GfBinding> implements VtKeyboardView.OnKeyboardInputListener {

    private GfViewModel viewModel;

    @Override
    protected int getLayoutId() {
        return GameLayoutIds.game_fragment_gf;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = obtainViewModel(GfViewModel.class);
        if (viewModel == null) return;
        getBinding().setViewModel(viewModel);
        getBinding().includedBar.setKeyboardListener(this);
        bindVoiceButton(viewModel, getBinding().voiceButton);
        getBinding().voiceButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.playAudio();
            }
        });
        getBinding().nextButton.setOnClickListener(v -> {
            if (viewModel.isCommitted()) {
                viewModel.close();
            } else {
                viewModel.commitState();
            }
        });
        getBinding().indexText.setText(getGameModel().explain);
        getBinding().scoreText.setText(getGameModel().provideRightAnswer());
        refreshViews();
    }

    @Override
    public void onStateCommitted() {
        refreshViews();
    }

    private void refreshViews() {
        GfModel model = getGameModel();
        if (model == null || viewModel == null) return;
        boolean committed = viewModel.isCommitted();
        StringBuilder word = new StringBuilder();
        for (char letter : model.getMineWord()) {
            word.append(letter);
        }
        getBinding().titleText.setText(word);
        getBinding().nextButton.setEnabled(committed || model.isFinish());
        // After the commit the word turns right or wrong, and the right word shows only when the
        // answer was wrong.
        getBinding().scoreText.setVisibility(committed && !model.isRight() ? View.VISIBLE : View.INVISIBLE);
        if (committed) {
            int color = ContextCompat.getColor(requireContext(),
                    model.isRight() ? GameColorIds.colorAccent : GameColorIds.game_text_error);
            getBinding().titleText.setTextColor(color);
            getBinding().divider.setBackgroundColor(color);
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
        viewModel.undo();
        refreshViews();
    }

    @Override
    public void onDone() {
        if (viewModel != null) viewModel.commitState();
    }

    @Override
    protected GfModel getGameModel() {
        return getExercise().getGf();
    }
}
