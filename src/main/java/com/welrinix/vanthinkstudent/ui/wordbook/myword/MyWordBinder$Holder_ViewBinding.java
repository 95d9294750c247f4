/*
 * Binds the speaker icon, word text and progress view of one word row. It also resolves the accent
 * colour from the row's context once, at bind time. unbind clears the three view fields and throws
 * if it is called twice.
 */
package com.welrinix.vanthinkstudent.ui.wordbook.myword;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrinix.student.R;
import com.welrinix.lib.core.widget.RoundProgress;

public class MyWordBinder$Holder_ViewBinding implements Unbinder {
  private MyWordBinder.Holder target;

  @UiThread
  public MyWordBinder$Holder_ViewBinding(MyWordBinder.Holder target, View source) {
    this.target = target;

    target.audio = Utils.findRequiredViewAsType(source, R.id.iv_speak, "field 'audio'", ImageView.class);
    target.word = Utils.findRequiredViewAsType(source, R.id.word, "field 'word'", TextView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", RoundProgress.class);

    Context context = source.getContext();
    // The colour is read once here and stays on the holder as a plain int.
    target.colorAccent = ContextCompat.getColor(context, R.color.colorAccent);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyWordBinder.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind fail the check above.
    this.target = null;

    target.audio = null;
    target.word = null;
    target.progress = null;
  }
}
