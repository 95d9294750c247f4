/*
 * Binds and unbinds the word fragment's example-sentence views: the constructor binds the base
 * views first, then finds sentence, sentence_explain, author and example_area, and unbind clears
 * these four before the base ones.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.flashcard.study.word;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.ui.exercise.game.flashcard.study.BaseFlashcardStudyFragment_ViewBinding;

public class FlashcardWordStudyFragment_ViewBinding extends BaseFlashcardStudyFragment_ViewBinding {
    private FlashcardWordStudyFragment fragment;

    @UiThread
    public FlashcardWordStudyFragment_ViewBinding(FlashcardWordStudyFragment flashcardWordStudyFragment, View view) {
        super(flashcardWordStudyFragment, view);
        this.fragment = flashcardWordStudyFragment;
        // Each lookup fails at once if the layout lacks the id or the view has a different type.
        flashcardWordStudyFragment.mSentence = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.sentence, "field 'mSentence'", TextView.class);
        flashcardWordStudyFragment.mSentenceExplain = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.sentence_explain, "field 'mSentenceExplain'", TextView.class);
        flashcardWordStudyFragment.mAuthor = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.author, "field 'mAuthor'", TextView.class);
        flashcardWordStudyFragment.mExampleArea = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.example_area, "field 'mExampleArea'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        FlashcardWordStudyFragment flashcardWordStudyFragment = this.fragment;
        if (flashcardWordStudyFragment != null) {
            // Clearing the reference first makes a second unbind fall through to the throw below.
            this.fragment = null;
            flashcardWordStudyFragment.mSentence = null;
            flashcardWordStudyFragment.mSentenceExplain = null;
            flashcardWordStudyFragment.mAuthor = null;
            flashcardWordStudyFragment.mExampleArea = null;
            // The base unbind runs last, after this class's fields are cleared, so the base views
            // stay bound until then.
            super.unbind();
            return;
        }
        // Unbinding the same binding twice is an error.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
