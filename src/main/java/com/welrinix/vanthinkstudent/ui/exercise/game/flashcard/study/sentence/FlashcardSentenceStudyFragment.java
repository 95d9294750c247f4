/*
 * Sentence flashcard study screen that reuses the base flashcard layout and can hide the
 * play-voice control when the presenter finds no audio.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.flashcard.study.sentence;

import android.view.View;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.welrinix.vanthinkstudent.ui.exercise.game.flashcard.study.BaseFlashcardStudyFragment;
import com.welrinix.student.R;

public class FlashcardSentenceStudyFragment extends BaseFlashcardStudyFragment implements FlashcardSentenceView {

    @BindView(R.id.fab_next)
    FloatingActionButton mFabNext;

    /**
     * Assigned from outside by FlashcardSentenceInjectorKt.injectPresenter; it stays null until
     * then, and getStudyPresenter returns whatever is here.
     */
    FlashcardSentencePresenter presenter;

    @Override
    public void release() {
        // Only stops the voice animation; reset does the same.
        mPlayVoice.resetAnimation();
    }

    @Override
    public void hidePlayVoice() {
        mPlayVoice.setVisibility(View.GONE);
    }

    @Override
    public void reset() {
        mPlayVoice.resetAnimation();
    }

    @NonNull
    @Override
    public FlashcardSentencePresenter getStudyPresenter() {
        return presenter;
    }
}
