/*
 * Shows the first exercise's fs content by binding an FsDetailViewModel that holds that model to
 * the layout, then handing the model's exercises to the options view and its audio to the audio
 * view. The view model is given the model before it is attached to the binding. Playback in the
 * audio view is paused whenever the fragment becomes invisible.
 */
package com.welrinix.lib.game.ui.game.detail.fs;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrinix.lib.game.GameLayouts;
import com.welrinix.lib.game.databinding.FsDetailBinding;
import com.welrinix.lib.game.ui.game.preview.base.BaseGamePreviewFragment;

public class FsDetailFragment extends BaseGamePreviewFragment<FsDetailBinding> {


    @Override
    protected int getLayoutId() {
        return GameLayouts.game_fragment_fs_detail;
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
        getBinding().audioView.pause();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FsDetailViewModel viewModel = obtainViewModel(FsDetailViewModel.class);
        viewModel.setFsModel(getFirstExercise().getFs());
        getBinding().setViewModel(viewModel);
        getBinding().optionsView.setExercises(getFirstExercise().getFs().exercises);
        getBinding().audioView.setAudio(getFirstExercise().getFs().audio_fs);
    }
}
