/*
 * Binds an AnswerCardItemBinder.Holder to its inflated item view. The constructor looks up the
 * required number TextView and resolves two colors from the view's context. unbind clears the
 * holder reference and the view field, so a second unbind call throws.
 */
package com.welrinix.vanthinkstudent.ui.exercise.paper;

import android.content.Context;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrinix.student.R;

public class AnswerCardItemBinder$Holder_ViewBinding implements Unbinder {
  private AnswerCardItemBinder.Holder holder;

  @UiThread
  public AnswerCardItemBinder$Holder_ViewBinding(AnswerCardItemBinder.Holder target, View source) {
    this.holder = target;

    target.trvNum = Utils.findRequiredViewAsType(source, R.id.rtv_num, "field 'trvNum'", TextView.class);
    Context context = source.getContext();
    target.colorDefault = ContextCompat.getColor(context, R.color.sheet_num_default_color);
    target.colorWhite = ContextCompat.getColor(context, R.color.game_text_white);
  }

  @CallSuper
  @Override
  public void unbind() {
    AnswerCardItemBinder.Holder target = this.holder;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    // Only the view reference is cleared; the two color ints stay in the holder.
    target.trvNum = null;

  }
}
