/*
 * Shows a hint before wordbook error practice, with two buttons that both call startTimer. The
 * left button first sets the exercise's isCancel flag, so the two choices differ only by that
 * flag.
 */
package com.welrinix.lib.game.ui.game.play.other;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrinix.lib.game.GameLayouts;
import com.welrinix.lib.game.databinding.OtherBinding;
import com.welrinix.lib.game.ui.game.play.base.BaseGameFragment;

public class WordbookErrorHintFragment extends BaseGameFragment<OtherBinding> {

    @Override
    protected int getLayoutId() {
        return GameLayouts.game_fragment_wordbook_error_practice_hint;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getBinding().leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is set before startTimer, so it is already in place when the timer
                // begins.
                getExercise().getOther().isCancel = true;
                startTimer();
            }
        });
        getBinding().rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startTimer();
            }
        });
    }
}
