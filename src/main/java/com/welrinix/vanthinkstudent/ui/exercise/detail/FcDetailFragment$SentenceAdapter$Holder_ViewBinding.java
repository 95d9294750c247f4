/*
 * Binds the three child views of a sentence row into a FcDetailFragment$SentenceAdapter$Holder and
 * clears them on unbind; it has no base binding, so it implements Unbinder directly and chains to
 * nothing.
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

public class FcDetailFragment$SentenceAdapter$Holder_ViewBinding implements Unbinder {
  private FcDetailFragment$SentenceAdapter$Holder target;

  @UiThread
  public FcDetailFragment$SentenceAdapter$Holder_ViewBinding(
      FcDetailFragment$SentenceAdapter$Holder target, View source) {
    this.target = target;

    // Each lookup searches source, the view passed in, and throws if tv_hint, tv_answer or iv_mine
    // is absent or has the wrong type.
    target.hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'hint'", TextView.class);
    target.correct = Utils.findRequiredViewAsType(source, R.id.tv_answer, "field 'correct'", TextView.class);
    target.ivMine = Utils.findRequiredViewAsType(source, R.id.iv_mine, "field 'ivMine'", ImageView.class);
  }

  /**
   * CallSuper asks any subclass that overrides unbind to call this version, so the three holder
   * fields are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    FcDetailFragment$SentenceAdapter$Holder target = this.target;
    // A repeated unbind throws because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hint = null;
    target.correct = null;
    target.ivMine = null;
  }
}
