package com.welrinix.lib.game.ui.game.play.tyxt;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.lib.game.GameLayoutIds;
import com.welrinix.lib.game.R;
import com.welrinix.lib.game.bean.game.GameConstant;
import com.welrinix.lib.game.bean.game.SpModel;
import com.welrinix.lib.game.ui.game.play.base.BaseGameFragment;
import com.welrinix.lib.game.widget.OptionsView;
import com.welrinix.lib.game.widget.VoiceButton;

/**
 * Plays the exercise's audio and lists each question with its options. A tap picks an option;
 * after the commit the right option and a wrong pick are marked, each question shows its
 * explanation, and the button moves on.
 */
public class TyxtFragment extends BaseGameFragment<ViewDataBinding> {

    private TyxtViewModel viewModel;
    private OptionsView questions;
    private Button commit;

    @Override
    protected int getLayoutId() {
        return GameLayoutIds.game_fragment_sp;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = obtainViewModel(TyxtViewModel.class);
        if (viewModel == null) {
            return;
        }
        VoiceButton play = view.findViewById(R.id.voice_button);
        play.setOnClickListener(v -> viewModel.playAudio());
        bindVoiceButton(viewModel, play);

        questions = view.findViewById(R.id.options_view);
        // The group shows the pick itself; the answers restored below come through here too.
        questions.setOnSelectedChangeListener((index, value) -> {
            viewModel.select(index, getExercise().getSp().exercises.get(index).optionList.indexOf(value));
            showCommit();
        });

        commit = view.findViewById(R.id.fab_next);
        commit.setOnClickListener(v -> {
            if (getExercise().getSp().getState() == GameConstant.GAME_STATE_SUBMITTED) {
                viewModel.close();
            } else {
                viewModel.commitState();
            }
        });
        if (getExercise().getSp().getState() == GameConstant.GAME_STATE_SUBMITTED) {
            questions.showResults(getExercise().getSp().exercises);
        } else {
            questions.setExercises(getExercise().getSp().exercises);
        }
        showCommit();
    }

    /**
     * Commit is enabled once every question has an answer; after the commit it moves on.
     */
    private void showCommit() {
        SpModel model = getExercise().getSp();
        boolean committed = model.getState() == GameConstant.GAME_STATE_SUBMITTED;
        commit.setEnabled(committed || model.getState() == GameConstant.GAME_STATE_CAN_SUBMIT);
        commit.setText(committed ? R.string.game_listening_next : R.string.game_listening_commit);
    }

    @Override
    public void onStateCommitted() {
        if (questions != null) {
            questions.showResults(getExercise().getSp().exercises);
            showCommit();
        }
    }

    @Override
    public void onDestroyView() {
        if (viewModel != null) {
            viewModel.stopAudio();
        }
        super.onDestroyView();
    }
}
