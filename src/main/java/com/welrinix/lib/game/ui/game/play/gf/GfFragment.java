package com.welrinix.lib.game.ui.game.play.gf;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrinix.lib.game.GameLayoutIds;
import com.welrinix.lib.game.bean.game.GfModel;
import com.welrinix.lib.game.databinding.GfBinding;
import com.welrinix.lib.game.ui.game.play.base.BaseGameFragment;
import com.welrinix.lib.game.widget.VtKeyboardView;

/**
 * Gap filling (game 6): the letter keyboard fills the word's blanks, the voice button plays the
 * word's audio.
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
    }

    @Override
    public void append(char letter) {
        if (viewModel != null) viewModel.append(letter);
    }

    @Override
    public void onDelete() {
        if (viewModel != null) viewModel.undo();
    }

    @Override
    public void onDone() {
        if (viewModel != null) viewModel.commitState();
    }

    @Override
    protected GfModel getGameModel2() {
        return getExercise().getGf();
    }
}
