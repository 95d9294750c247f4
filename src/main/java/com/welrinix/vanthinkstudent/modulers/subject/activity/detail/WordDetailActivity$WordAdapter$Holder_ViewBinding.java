/*
 * Fills the four views of one word row into a Holder and clears them again. The constructor finds
 * each view by id inside the row view and assigns it to the matching holder field, and unbind sets
 * those fields back to null. The stored holder reference serves as the bound flag.
 */
package com.welrinix.vanthinkstudent.modulers.subject.activity.detail;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrinix.student.R;

public class WordDetailActivity$WordAdapter$Holder_ViewBinding implements Unbinder {
  private WordDetailActivity.WordAdapter.Holder holder;

  @UiThread
  public WordDetailActivity$WordAdapter$Holder_ViewBinding(WordDetailActivity.WordAdapter.Holder holder,
      View source) {
    this.holder = holder;

    holder.hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'hint'", TextView.class);
    holder.correct = Utils.findRequiredViewAsType(source, R.id.tv_answer, "field 'correct'", TextView.class);
    holder.mine = Utils.findRequiredViewAsType(source, R.id.iv_mine, "field 'mine'", ImageView.class);
    holder.audio = Utils.findRequiredViewAsType(source, R.id.iv_speak, "field 'audio'", ImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    WordDetailActivity.WordAdapter.Holder holder = this.holder;
    // Reaching this line means unbind already ran once for this binding, so a second call fails
    // instead of clearing twice.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.hint = null;
    holder.correct = null;
    holder.mine = null;
    holder.audio = null;
  }
}
