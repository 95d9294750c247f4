/*
 * Binds the head row's container, text, speaker icon and layout into a WordQuizAdapter.HeadHolder,
 * and sets them back to null on unbind.
 */
package com.welrinix.vanthinkstudent.modulers.subject.wordquiz;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrinix.student.R;

public class WordQuizAdapter$HeadHolder_ViewBinding implements Unbinder {
  private WordQuizAdapter.HeadHolder target;

  @UiThread
  public WordQuizAdapter$HeadHolder_ViewBinding(WordQuizAdapter.HeadHolder target, View source) {
    this.target = target;

    // Each lookup throws if the view is missing from the row or has another type, so the head
    // layout must hold all four ids.
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    target.ivSpeak = Utils.findRequiredViewAsType(source, R.id.iv_speak, "field 'ivSpeak'", ImageView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WordQuizAdapter.HeadHolder target = this.target;
    // The target is cleared before the fields, so a second unbind throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlHead = null;
    target.tvHead = null;
    target.ivSpeak = null;
    target.layout = null;
  }
}
