/*
 * Runs the listen-and-build-a-sentence screen, with the answer slots drawn as underlined rich text
 * in tvContent and the word bank as a three-column grid. Taps in the grid go to selectOption and
 * taps on a slot go to returnWordAt. The view model changes the shared model lists, and the screen
 * redraws when the BR.clearEnabled notification arrives. After the commit, onStateCommitted
 * replaces the slots with words marked right or wrong and hides the bank, and the next button then
 * closes instead of committing.
 */
package com.welrinix.lib.game.ui.game.play.tylj;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.welrinix.lib.core.utils.ResourceUtils;
import com.welrinix.lib.game.BR;
import com.welrinix.lib.game.GameColorIds;
import com.welrinix.lib.game.GameLayoutIds;
import com.welrinix.lib.game.R;
import com.welrinix.lib.game.bean.game.TyljModel;
import com.welrinix.lib.game.binding.BindingAdapters;
import com.welrinix.lib.game.databinding.TyljPlayBinding;
import com.welrinix.lib.game.ui.game.play.base.BaseGameFragment;
import com.welrinix.lib.game.widget.rich.RichUnderLineTextView;

import java.util.List;

/**
 * 听音连句: the student taps bank words into the answer slots, taps a slot to give its word back,
 * and commits once every slot is filled.
 */
public class TyljFragment extends BaseGameFragment<TyljPlayBinding> {

    /**
     * Stays null when obtainViewModel returns null, so redraw and onViewModelPropertyChanged check
     * it before use.
     */
    private TyljViewModel viewModel;
    /**
     * Holds the model's own mSelectableWords list rather than a copy, so a notifyDataSetChanged is
     * enough to show the view model's changes.
     */
    private TyljWordAdapter wordAdapter;

    @Override
    protected int getLayoutId() {
        return GameLayoutIds.game_fragment_tylj;
    }

    @Override
    protected TyljModel getGameModel() {
        return getExercise().getTylj();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = obtainViewModel(TyljViewModel.class);
        if (viewModel == null) return;
        TyljPlayBinding binding = getBinding();
        binding.setViewModel(viewModel);
        bindVoiceButton(viewModel, binding.voiceButton);
        TyljModel model = getGameModel();

        // With no audio url the voice button is hidden, and the tylj_voice_word label then takes
        // whatever visibility the button ends up with.
        binding.voiceButton.setVisibility(TextUtils.isEmpty(model.audio) ? View.GONE : View.VISIBLE);
        binding.getRoot().findViewById(R.id.tylj_voice_word).setVisibility(binding.voiceButton.getVisibility());
        binding.voiceButton.setOnClickListener(v -> viewModel.playAudio());
        binding.btnPlay.setOnClickListener(v -> viewModel.playAudio());
        // Before the submission this calls commitState, which does nothing until every slot is
        // filled; after it the same button closes the game.
        binding.fabNext.setOnClickListener(v -> {
            if (viewModel.isCommitted()) {
                viewModel.close();
            } else {
                viewModel.commitState();
            }
        });

        // Three fixed columns with vertical scrolling turned off, so every word button has to fit
        // on screen at once.
        binding.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // Bank items are indexes into getOptionList, and -1 shows as a blank button; the tapped
        // adapter position is passed to selectOption.
        wordAdapter = new TyljWordAdapter(model.mSelectableWords, viewModel.getOptionList(),
                position -> viewModel.selectOption(position));
        binding.recyclerView.setAdapter(wordAdapter);
        // The index of the tapped blank is the answer slot whose word goes back to the bank.
        binding.tvContent.setOnBlankClickListener(index -> viewModel.returnWordAt(index));
        // Draws the starting state, because no property change arrives before the first tap.
        redraw();
    }

    /** Every pick, return or reset ends with the model's clearEnabled change. */
    @Override
    public void onViewModelPropertyChanged(int propertyId) {
        super.onViewModelPropertyChanged(propertyId);
        // Once committed the notification is ignored, so redraw cannot overwrite the marked answer
        // drawn by onStateCommitted.
        if (propertyId == BR.clearEnabled && viewModel != null && !viewModel.isCommitted()) {
            redraw();
        }
    }

    /** Redraws the answer slots, the bank and the next button from the model. */
    private void redraw() {
        if (viewModel == null || getBinding() == null) {
            return;
        }
        TyljModel model = getGameModel();
        // Empty slots come back as "", so they still get an underlined span and the slot count on
        // screen stays the same.
        List<String> mine = viewModel.getMineWords();
        int color = ResourceUtils.getColor(GameColorIds.colorPrimary);
        StringBuilder html = new StringBuilder();
        for (String word : mine) {
            html.append(RichUnderLineTextView.buildUnderlinedText(color, color, word)).append(' ');
        }
        BindingAdapters.setRichText(getBinding().tvContent, html.toString());
        wordAdapter.notifyDataSetChanged();
        // Next is enabled only with every slot filled or after the commit.
        getBinding().fabNext.setEnabled(model.isCommitEnabled() || viewModel.isCommitted());
    }

    /**
     * Shows the answer: every slot that differs from the sentence is struck through in red; then the
     * sentence and its explanation.
     */
    @Override
    public void onStateCommitted() {
        List<String> mine = viewModel.getMineWords();
        List<String> sentence = viewModel.getSentenceWords();
        int color = ResourceUtils.getColor(GameColorIds.colorPrimary);
        int red = ResourceUtils.getColor(GameColorIds.material_red_500);
        StringBuilder html = new StringBuilder();
        for (int i = 0; i < mine.size(); i++) {
            if (i < sentence.size() && TextUtils.equals(sentence.get(i), mine.get(i))) {
                html.append(RichUnderLineTextView.toRightAnswerHtml(color, color, mine.get(i)));
            } else {
                html.append(RichUnderLineTextView.toWrongAnswerHtml(red, red, mine.get(i)));
            }
            html.append(' ');
        }
        BindingAdapters.setRichText(getBinding().tvContent, html.toString());
        // Disabling the text and hiding the bank stops further returns and picks on screen.
        getBinding().tvContent.setEnabled(false);
        getBinding().recyclerView.setVisibility(View.GONE);
        getBinding().fabNext.setEnabled(true);
        ((TextView) getBinding().getRoot().findViewById(R.id.tylj_next_word)).setText(R.string.control_next);
        TyljModel model = getGameModel();
        TextView right = getBinding().layoutContainer.findViewById(R.id.tv_right);
        right.setText(getString(R.string.tylj_right_hint, model.sentence));
        right.setVisibility(View.VISIBLE);
        // The sentence hint always shows, while the explanation shows only when the model has one.
        if (!TextUtils.isEmpty(model.explain)) {
            TextView explain = getBinding().layoutContainer.findViewById(R.id.tv_explain);
            explain.setText(getString(R.string.tylj_explain_hint, model.explain));
            explain.setVisibility(View.VISIBLE);
        }
    }
}
