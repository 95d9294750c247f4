/*
 * Shows a reading article with a list of option questions and records each selected answer into
 * the rc exercise. Commit is enabled only once every question has an answer. A font adjuster
 * resizes the article text, and setExerciseId scrolls the page to a given question.
 */
package com.welrinix.lib.game.play.rc;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrinix.lib.game.GameLayouts;
import com.welrinix.lib.game.bean.OptionExerciseBean;
import com.welrinix.lib.game.data.GameUtils;
import com.welrinix.lib.game.databinding.RcBinding;
import com.welrinix.lib.game.ui.game.play.base.BaseGameFragment;
import com.welrinix.lib.game.ui.game.play.base.ExerciseIdReceiver;
import com.welrinix.lib.game.widget.FontAdjust;
import com.welrinix.lib.game.widget.OptionsView;

//阅读选择
public class PlayRcFragment extends BaseGameFragment<RcBinding> implements ExerciseIdReceiver {


    @Override
    protected int getLayoutId() {
        return GameLayouts.game_fragment_rc;
    }

    /**
     * Rebinds the exercise list when the game returns to the idle state, so the options view
     * reflects the beans again.
     */
    @Override
    public void onStateIdle() {
        getBinding().options.setExercises(getExercise().getRc().exercises);

    }


    public void submit() {
        startTimer();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getGameModel() == null) {
            return;
        }
        getBinding().setState(this);
        getBinding().options.setExercises(getExercise().getRc().exercises);
        // Each selection stores the answer, stops the timer, and recomputes whether commit is
        // allowed.
        getBinding().options.setOnSelectedChangeListener(new OptionsView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(int index, String answer) {
                        getExercise().getRc().exercises.get(index).setMine(answer);
                        stopTimer();
                        // Any empty or null answer disables commit. For example, three of four
                        // answered gives false, and the fourth answer enables it.
                        for (OptionExerciseBean o : getExercise().getRc().exercises) {
                            if (TextUtils.isEmpty(o.getMine())) {
                                getExercise().getRc().setCommitEnabled(false);
                                return;
                            }
                        }
                        getExercise().getRc().setCommitEnabled(true);
                    }
                });

        getBinding().fontAdjustLayout.fontAdjust.setOnTextSizeChangeListener(new FontAdjust.TextSizeListener() {
            @Override
            public void onTextSizeChanged(float size) {
                // The size comes in pixels, so COMPLEX_UNIT_PX keeps it from being scaled again.
                getBinding().articleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
                // The content description joins the size and each option's answer. For example,
                // size 42.0 with answers a and b gives "42.0 ## a  b  ".
                StringBuilder sb = new StringBuilder(size + " ## ");
                for (OptionExerciseBean o : getExercise().getRc().exercises) {
                    sb.append(o.provideMyAnswer() + "  ");
                }
                getBinding().articleText.setContentDescription(sb.toString());
            }
        });

    }

    @Override
    public void setExerciseId(long originId) {
        // The offset arrives asynchronously, and the scroll is skipped when the options view is
        // null by then.
        int index = GameUtils.indexOfOptionId(getExercise().getRc().exercises, originId);
        getBinding().options.requestOffset(index, new OptionsView.OnOffsetCallback() {
            @Override
            public void onOffset(int offsetY) {
                if (getBinding().options == null) {
                    return;
                }
                getBinding().scrollView.scrollTo(0, offsetY);

            }
        });
    }
}
