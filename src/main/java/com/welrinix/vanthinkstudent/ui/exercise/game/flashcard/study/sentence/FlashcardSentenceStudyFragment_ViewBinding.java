/*
 * Binds and unbinds the sentence fragment's next button: the constructor binds the base views
 * first, then looks up fab_next, and unbind clears this field before the base ones.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.flashcard.study.sentence;

import android.view.View;

import androidx.annotation.UiThread;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.ui.exercise.game.flashcard.study.BaseFlashcardStudyFragment_ViewBinding;

public class FlashcardSentenceStudyFragment_ViewBinding extends BaseFlashcardStudyFragment_ViewBinding {
    private FlashcardSentenceStudyFragment fragment;

    @UiThread
    public FlashcardSentenceStudyFragment_ViewBinding(FlashcardSentenceStudyFragment flashcardSentenceStudyFragment, View view) {
        super(flashcardSentenceStudyFragment, view);
        this.fragment = flashcardSentenceStudyFragment;
        // Fails at once if the layout lacks fab_next or that view is not a FloatingActionButton.
        flashcardSentenceStudyFragment.mFabNext = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.fab_next, "field 'mFabNext'", FloatingActionButton.class);
    }

    @Override
    public void unbind() {
        FlashcardSentenceStudyFragment flashcardSentenceStudyFragment = this.fragment;
        if (flashcardSentenceStudyFragment != null) {
            // Clearing the reference first makes a second unbind reach the throw below.
            this.fragment = null;
            flashcardSentenceStudyFragment.mFabNext = null;
            super.unbind();
            return;
        }
        // Unbind may run only once per binding.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
