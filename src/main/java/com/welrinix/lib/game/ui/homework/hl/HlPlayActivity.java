/*
 * Loads a book resource's listening list through HlPlayViewModel and steps through it one sentence
 * at a time, showing the sentence, its position and the list size and playing its audio. onCreate
 * starts the load, and the hl_loaded event marks its end by setting the title and showing the
 * first sentence. index holds the shown position for the previous and next buttons. Audio is
 * stopped when the screen is destroyed.
 */
package com.welrinix.lib.game.ui.homework.hl;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.welrinix.lib.core.base.DataBindingActivity;
import com.welrinix.lib.core.base.UiEvent;
import com.welrinix.lib.game.GameLayoutIds;
import com.welrinix.lib.game.bean.game.HlModel;
import com.welrinix.lib.game.databinding.GameActivityHlBinding;
import com.welrinix.lib.media.audio.AudioManager;

import java.util.List;

/**
 * Plays the listening list of a book resource; the settings sheet (HlSettingDialog) shares this
 * screen's HlPlayViewModel.
 */
public class HlPlayActivity extends DataBindingActivity<GameActivityHlBinding> {

    private HlPlayViewModel viewModel;
    /**
     * index is the position of the sentence on screen; it starts at 0 and changes only when
     * showSentence accepts a position.
     */
    private int index;

    public static void start(Context context, String resourceId) {
        Intent starter = new Intent(context, HlPlayActivity.class);
        // The resource id travels under the homework id key, and onCreate reads it back under the
        // same key.
        starter.putExtra("key_homework_id", resourceId);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return GameLayoutIds.game_activity_hl;
    }

    /**
     * The title bar's icon opens the settings sheet, whose submit saves the practice; previous and
     * next step through the sentences.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String resourceId = getIntent().getStringExtra("key_homework_id");
        viewModel = obtainViewModel(HlPlayViewModel.class);
        // Retry from the error status reloads the same resource.
        statusLayout.setOnRetryClickListener(v -> viewModel.loadData(resourceId));
        getBinding().image.ivIcon.setOnClickListener(v ->
                HlSettingDialog.Companion.newInstance(resourceId).show(getSupportFragmentManager(), "hl_setting"));
        // At the first sentence this computes -1, and at the last the next button computes the
        // list size; showSentence ignores both, so the buttons do nothing there.
        getBinding().ivPrevious.setOnClickListener(v -> showSentence(index - 1));
        getBinding().ivNext.setOnClickListener(v -> showSentence(index + 1));
        viewModel.loadData(resourceId);
    }

    @Override
    protected void handleEvent(UiEvent event) {
        super.handleEvent(event);
        if ("hl_loaded".equals(event.type)) {
            getBinding().image.tvTitle.setText(viewModel.getModel().name);
            showSentence(0);
        }
    }

    /**
     * Shows and plays the sentence at position; a position outside the list does nothing.
     */
    private void showSentence(int position) {
        // Until loading succeeds the model is null, so a button click then does nothing.
        List<HlModel.ExerciseListBean> list = viewModel.getModel() == null ? null : viewModel.getModel().exerciseList;
        if (list == null || position < 0 || position >= list.size()) {
            return;
        }
        index = position;
        getBinding().tvIndex.setText(String.valueOf(position + 1));
        getBinding().tvCount.setText(String.valueOf(list.size()));
        getBinding().title.setText(list.get(position).sentence);
        // Each accepted position starts that sentence's audio, with no play callback.
        AudioManager.getInstance().play(list.get(position).audio, null);
    }

    @Override
    protected void onDestroy() {
        // Audio is stopped before super so the shared AudioManager does not keep playing once the
        // screen is gone.
        AudioManager.getInstance().stop();
        super.onDestroy();
    }
}
