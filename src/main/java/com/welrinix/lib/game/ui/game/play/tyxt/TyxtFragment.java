package com.welrinix.lib.game.ui.game.play.tyxt;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.lib.game.GameLayoutIds;
import com.welrinix.lib.game.bean.OptionExerciseBean;
import com.welrinix.lib.game.bean.game.SpModel;
import com.welrinix.lib.game.ui.game.play.base.BaseGameFragment;
import com.welrinix.lib.game.widget.VoiceButton;

/**
 * Plays the exercise's audio and lists each question with its options. A tap picks an option;
 * after the commit the right option shows green and a wrong pick red.
 */
public class TyxtFragment extends BaseGameFragment<ViewDataBinding> {

    private TyxtViewModel viewModel;
    private LinearLayout questions;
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
        // The layout is a plain vertical LinearLayout; its views are built here.
        LinearLayout root = (LinearLayout) getBinding().getRoot();
        VoiceButton play = new VoiceButton(getContext());
        play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.playAudio();
            }
        });
        bindVoiceButton(viewModel, play);
        root.addView(play, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        ScrollView scroll = new ScrollView(getContext());
        questions = new LinearLayout(getContext());
        questions.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(questions);
        root.addView(scroll, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));

        commit = new Button(getContext());
        commit.setText("提交");
        commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.commitState();
            }
        });
        root.addView(commit, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        showQuestions();
    }

    /**
     * Rebuilds every row from the model, so no earlier state carries over.
     */
    private void showQuestions() {
        if (questions == null) {
            return;
        }
        SpModel model = getExercise().getSp();
        boolean committed = model.getState() == 3;
        commit.setEnabled(model.getState() == 2);
        questions.removeAllViews();
        for (int i = 0; i < model.exercises.size(); i++) {
            OptionExerciseBean bean = model.exercises.get(i);
            TextView question = new TextView(getContext());
            question.setText((i + 1) + "." + (bean.question == null ? "" : bean.question));
            questions.addView(question);
            for (int j = 0; j < bean.optionList.size(); j++) {
                String option = bean.optionList.get(j);
                boolean mine = TextUtils.equals(option, bean.provideMyAnswer());
                TextView optionView = new TextView(getContext());
                optionView.setText(option);
                optionView.setPadding(40, 20, 40, 20);
                optionView.setSelected(mine);
                optionView.setTextColor(mine ? Color.BLUE : Color.BLACK);
                if (committed) {
                    optionView.setEnabled(false);
                    if (j == bean.answerIndex) {
                        optionView.setTextColor(Color.rgb(0, 150, 0));
                    } else if (mine) {
                        optionView.setTextColor(Color.RED);
                    }
                } else {
                    final int questionIndex = i;
                    final int optionIndex = j;
                    optionView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            viewModel.select(questionIndex, optionIndex);
                            showQuestions();
                        }
                    });
                }
                questions.addView(optionView);
            }
        }
    }

    @Override
    public void onStateIdle() {
        showQuestions();
    }

    @Override
    public void onStateAnswered() {
        showQuestions();
    }

    @Override
    public void onStateCommitted() {
        showQuestions();
    }

    @Override
    public void onDestroyView() {
        if (viewModel != null) {
            viewModel.stopAudio();
        }
        super.onDestroyView();
    }
}
