/*
 * Binds the four text views of one history row holder from its item view and clears them on
 * unbind. It implements Unbinder directly and chains to no parent binding.
 */
package com.welrinix.vanthinkstudent.ui.listening;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrinix.student.R;

public class HistoryBinder$Holder_ViewBinding implements Unbinder {
  private HistoryBinder.Holder target;

  @UiThread
  public HistoryBinder$Holder_ViewBinding(HistoryBinder.Holder target, View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks the id or the view is not a TextView, naming the
    // field in the message.
    target.level = Utils.findRequiredViewAsType(source, R.id.level, "field 'level'", TextView.class);
    target.gameName = Utils.findRequiredViewAsType(source, R.id.game_name, "field 'gameName'", TextView.class);
    target.rightRate = Utils.findRequiredViewAsType(source, R.id.right_rate, "field 'rightRate'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Subclasses that override unbind must call this method so the holder's fields are still
    // cleared.
    HistoryBinder.Holder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.level = null;
    target.gameName = null;
    target.rightRate = null;
    target.time = null;
  }
}
