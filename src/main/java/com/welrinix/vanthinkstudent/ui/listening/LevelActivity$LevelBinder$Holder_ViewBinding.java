/*
 * Binds the six views of one listening-level row into its Holder and later releases them. The
 * constructor looks up each id inside the row's view and checks its type. The unbind method nulls
 * the same fields and can run only once.
 */
package com.welrinix.vanthinkstudent.ui.listening;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrinix.student.R;

public class LevelActivity$LevelBinder$Holder_ViewBinding implements Unbinder {
  private LevelActivity.LevelBinder.Holder target;

  @UiThread
  public LevelActivity$LevelBinder$Holder_ViewBinding(LevelActivity.LevelBinder.Holder target,
      View source) {
    this.target = target;

    // Each lookup fails at bind time if the id is missing from the row layout or has another view
    // type, so the fields are never null after construction.
    target.audio = Utils.findRequiredViewAsType(source, R.id.audio, "field 'audio'", ImageView.class);
    target.backName = Utils.findRequiredViewAsType(source, R.id.back_name, "field 'backName'", TextView.class);
    target.playButton = Utils.findRequiredViewAsType(source, R.id.play_button, "field 'playButton'", ImageView.class);
    target.grade = Utils.findRequiredViewAsType(source, R.id.grade, "field 'grade'", TextView.class);
    target.recommend = Utils.findRequiredViewAsType(source, R.id.recommend, "field 'recommend'", TextView.class);
    target.start = Utils.findRequiredViewAsType(source, R.id.start, "field 'start'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LevelActivity.LevelBinder.Holder target = this.target;
    // Clearing target before nulling the fields makes any second unbind call throw instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.audio = null;
    target.backName = null;
    target.playButton = null;
    target.grade = null;
    target.recommend = null;
    target.start = null;
  }
}
