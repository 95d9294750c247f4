/*
 * Looks up the four views of a sentence report row and assigns them to the holder's fields; unbind
 * clears those fields and throws if it is called twice.
 */
package com.welrinix.vanthinkstudent.ui.exercise.homework;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrinix.student.R;

public class FlashcardSentenceBinder$SentenceHolder_ViewBinding implements Unbinder {
  private FlashcardSentenceBinder.SentenceHolder holder;

  @UiThread
  public FlashcardSentenceBinder$SentenceHolder_ViewBinding(FlashcardSentenceBinder.SentenceHolder holder,
      View source) {
    this.holder = holder;

    holder.mWord = Utils.findRequiredViewAsType(source, R.id.tv_word, "field 'mWord'", TextView.class);
    holder.mExplain = Utils.findRequiredViewAsType(source, R.id.tv_explain, "field 'mExplain'", TextView.class);
    // The star field is bound to the iv_select view, whose selected state shows whether the item
    // is starred.
    holder.mStar = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'mStar'", ImageView.class);
    holder.ivVoice = Utils.findRequiredViewAsType(source, R.id.iv_voice, "field 'ivVoice'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FlashcardSentenceBinder.SentenceHolder holder = this.holder;
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.mWord = null;
    holder.mExplain = null;
    holder.mStar = null;
    holder.ivVoice = null;
  }
}
