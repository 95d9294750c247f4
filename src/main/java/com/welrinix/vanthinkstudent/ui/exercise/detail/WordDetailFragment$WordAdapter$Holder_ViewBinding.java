/*
 * Connects a word row holder to its layout: the explanation text, the correct word, the student's
 * mark icon and the speaker icon. Unbind nulls all four fields and the target.
 */
package com.welrinix.vanthinkstudent.ui.exercise.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrinix.student.R;

public class WordDetailFragment$WordAdapter$Holder_ViewBinding implements Unbinder {
  private WordDetailFragment.WordAdapter.Holder target;

  @UiThread
  public WordDetailFragment$WordAdapter$Holder_ViewBinding(
      WordDetailFragment.WordAdapter.Holder target, View source) {
    this.target = target;

    target.hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'hint'", TextView.class);
    target.correct = Utils.findRequiredViewAsType(source, R.id.tv_answer, "field 'correct'", TextView.class);
    target.mine = Utils.findRequiredViewAsType(source, R.id.iv_mine, "field 'mine'", ImageView.class);
    target.audio = Utils.findRequiredViewAsType(source, R.id.iv_speak, "field 'audio'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WordDetailFragment.WordAdapter.Holder target = this.target;
    // Unbinding twice throws, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hint = null;
    target.correct = null;
    target.mine = null;
    target.audio = null;
  }
}
