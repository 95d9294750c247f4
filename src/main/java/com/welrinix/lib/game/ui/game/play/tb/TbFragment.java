/*
 * Runs the Tb blank-filling game. A tap on a blank sets the model's currentFocusPosition and shows
 * the keyboard; keyboard callbacks then edit that blank's AnswerBean.mine and mirror it into the
 * article view. After each edit, the model's isFinish decides whether commit is enabled. After
 * layout, saved answers are copied back into the view, and then either the focus or the committed
 * colours are restored. The text size bar calls back through TbPresenter.
 */
package com.welrinix.lib.game.ui.game.play.tb;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.welrinix.lib.game.GameColorIds;
import com.welrinix.lib.game.GameLayoutIds;
import com.welrinix.lib.game.bean.AnswerBean;
import com.welrinix.lib.game.bean.game.GameConstant;
import com.welrinix.lib.game.bean.game.TbModel;
import com.welrinix.lib.game.databinding.TbGameBinding;
import com.welrinix.lib.game.ui.game.play.base.BaseGameFragment;
import com.welrinix.lib.game.widget.VtKeyboardView;

import java.util.List;

/**
 * Fill-in-the-blank article: the keyboard types into the focused blank, each answer is kept in the
 * blank's AnswerBean, and committing colours every blank right or wrong.
 */
public class TbFragment extends BaseGameFragment<TbGameBinding>
        implements TbPresenter, VtKeyboardView.OnKeyboardInputListener {
    /**
     * Null until onViewCreated gets a model; onDone checks it before committing.
     */
    private TbViewModel viewModel;

    @Override
    protected int getLayoutId() {
        return GameLayoutIds.game_fragment_tb;
    }

    @Override
    protected TbModel getGameModel() {
        // Null when no exercise is set, and callers check for that.
        return getExercise() == null ? null : getExercise().getTb();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TbModel model = getGameModel();
        if (model == null) return;
        viewModel = obtainViewModel(TbViewModel.class);
        getBinding().setModel(model);
        getBinding().setViewModel(viewModel);
        getBinding().setPresenter(this);
        getBinding().keyboardBinding.setKeyboardListener(this);
        // The hide button folds the keyboard away; a tap on a blank brings it back.
        getBinding().keyboardBinding.btnClose.setOnClickListener(
                v -> getBinding().keyboardBinding.keyboardContainer.setVisibility(View.GONE));

        // Extras are joined with two spaces; no extras gives an empty prompt.
        getBinding().prompt.setText(model.extras == null ? "" : TextUtils.join("  ", model.extras));
        getBinding().articleText.setOnBlankClickListener(index -> {
            // Keyboard input goes to this index from now on.
            model.currentFocusPosition = index;
            getBinding().articleText.focusBlank(index);
            getBinding().keyboardBinding.keyboardContainer.setVisibility(View.VISIBLE);
        });
        // Restores saved answers, then focuses the blank the player was on.
        getBinding().articleText.post(() -> {
            // Blank i of the view takes answer i, so the list order has to match the blank order.
            List<AnswerBean> answers = model.articleOption;
            for (int i = 0; i < answers.size(); i++) {
                getBinding().articleText.setBlankText(answers.get(i).mine, i);
            }
            model.setCommitEnabled(model.isFinish());
            // A submitted game shows the result colours instead of focusing a blank.
            if (model.getState() == GameConstant.GAME_STATE_SUBMITTED) {
                onStateCommitted();
            } else {
                getBinding().articleText.focusBlank(model.currentFocusPosition);
            }
        });
    }

    @Override
    public void onTextSizeChanged(float size) {
        // The size comes in px, so it is applied with COMPLEX_UNIT_PX and is not scaled as sp.
        getBinding().articleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }

    /**
     * Input is taken only before submit and while the focus index lies inside the answers list; an
     * index of -1, for example, is refused.
     */
    private boolean canInput() {
        TbModel model = getGameModel();
        return model != null && model.getState() != GameConstant.GAME_STATE_SUBMITTED
                && model.currentFocusPosition >= 0 && model.currentFocusPosition < model.articleOption.size();
    }

    /**
     * Writes the text to both model and view, then updates commit enabling from isFinish and calls
     * stopTimer. Callers have already checked canInput.
     */
    private void updateBlank(String text) {
        TbModel model = getGameModel();
        int blank = model.currentFocusPosition;
        model.articleOption.get(blank).mine = text;
        getBinding().articleText.setBlankText(text, blank);
        model.setCommitEnabled(model.isFinish());
        stopTimer();
    }

    @Override
    public void append(char letter) {
        if (!canInput()) return;
        TbModel model = getGameModel();
        // Example: a mine of "ca" and the letter 't' give "cat".
        updateBlank(model.articleOption.get(model.currentFocusPosition).mine + letter);
    }

    @Override
    public void onDelete() {
        if (!canInput()) return;
        TbModel model = getGameModel();
        String mine = model.articleOption.get(model.currentFocusPosition).mine;
        // An empty blank has nothing to delete. Otherwise the last char is removed, so "cat"
        // becomes "ca".
        if (TextUtils.isEmpty(mine)) return;
        updateBlank(mine.substring(0, mine.length() - 1));
    }

    /**
     * Moves to the first empty blank while one is left, otherwise commits.
     */
    @Override
    public void onDone() {
        TbModel model = getGameModel();
        if (model == null || model.getState() == GameConstant.GAME_STATE_SUBMITTED) return;
        List<AnswerBean> answers = model.articleOption;
        // Example: answers "a", "", "b", "" move the focus to blank 1; commit runs only when no
        // blank is empty.
        for (int i = 0; i < answers.size(); i++) {
            if (TextUtils.isEmpty(answers.get(i).mine)) {
                model.currentFocusPosition = i;
                getBinding().articleText.focusBlank(i);
                return;
            }
        }
        if (viewModel != null) viewModel.commitState();
    }

    /**
     * A right blank shows the key answer in the accent colour, a wrong one the player's answer in
     * the error colour.
     */
    @Override
    public void onStateCommitted() {
        TbModel model = getGameModel();
        if (model == null) return;
        // requireContext throws if the fragment is detached.
        int rightColor = ContextCompat.getColor(requireContext(), GameColorIds.colorAccent);
        int errorColor = ContextCompat.getColor(requireContext(), GameColorIds.game_text_error);
        // Focus is cleared first, so no blank stays marked as focused after commit.
        getBinding().articleText.clearBlankFocus();
        List<AnswerBean> answers = model.articleOption;
        for (int i = 0; i < answers.size(); i++) {
            AnswerBean answer = answers.get(i);
            boolean right = answer.isRight();
            // The text and the underline of each blank share one colour.
            getBinding().articleText.setBlankText(right ? answer.answer : answer.mine, i);
            getBinding().articleText.setBlankTextColor(right ? rightColor : errorColor, i);
            getBinding().articleText.setBlankLineColor(right ? rightColor : errorColor, i);
        }
    }
}
