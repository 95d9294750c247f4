/*
 * Binds the hint text, the corrected-sentence text and the indicator image of one SfDetailFragment
 * row holder; the Holder constructor triggers this through ButterKnife.bind. unbind clears the
 * stored holder reference first, so a second call throws, and then nulls the same three fields.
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

public class SfDetailFragment$SentenceAdapter$Holder_ViewBinding implements Unbinder {
  private SfDetailFragment.SentenceAdapter.Holder holder;

  @UiThread
  public SfDetailFragment$SentenceAdapter$Holder_ViewBinding(SfDetailFragment.SentenceAdapter.Holder holder, View source) {
    this.holder = holder;

    // The row layout must contain all three ids, or building the holder fails before any row is
    // bound.
    holder.hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'hint'", TextView.class);
    holder.correct = Utils.findRequiredViewAsType(source, R.id.tv_answer, "field 'correct'", TextView.class);
    holder.ivMine = Utils.findRequiredViewAsType(source, R.id.iv_mine, "field 'ivMine'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SfDetailFragment.SentenceAdapter.Holder holder = this.holder;
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.hint = null;
    holder.correct = null;
    holder.ivMine = null;
  }
}
