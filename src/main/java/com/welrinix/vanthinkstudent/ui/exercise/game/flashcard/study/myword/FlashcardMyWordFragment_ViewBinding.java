/*
 * Extends the base flashcard binding with the my-word views. The superclass constructor first
 * binds the shared views and click handlers, then this one binds the status layout, example
 * sentence, sentence explanation, author and example area. All five lookups are required, so the
 * layout must contain every one. unbind() clears these fields and then lets the superclass clear
 * its own.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.flashcard.study.myword;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.ui.exercise.game.flashcard.study.BaseFlashcardStudyFragment_ViewBinding;
import com.welrinix.vanthinkstudent.widget.StatusLayout;

public class FlashcardMyWordFragment_ViewBinding extends BaseFlashcardStudyFragment_ViewBinding {
  /**
   * Kept apart from the superclass target so this class can detect a repeated unbind() on its own.
   */
  private FlashcardMyWordFragment target;

  @UiThread
  public FlashcardMyWordFragment_ViewBinding(FlashcardMyWordFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mStatusLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.status_layout, "field 'mStatusLayout'", StatusLayout.class);
    target.mSentence = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.sentence, "field 'mSentence'", TextView.class);
    target.mSentenceExplain = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.sentence_explain, "field 'mSentenceExplain'", TextView.class);
    target.mAuthor = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.author, "field 'mAuthor'", TextView.class);
    target.mExampleArea = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.example_area, "field 'mExampleArea'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    FlashcardMyWordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStatusLayout = null;
    target.mSentence = null;
    target.mSentenceExplain = null;
    target.mAuthor = null;
    target.mExampleArea = null;

    // Runs after this class's fields are cleared; the superclass then releases the shared views
    // and listeners.
    super.unbind();
  }
}
