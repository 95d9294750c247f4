/*
 * Finds SheetHolder's number TextView and resolves the holder's two colours from the item view's
 * context when the holder is built. The colours are plain ints, so unbind clears only the view
 * reference. A second unbind throws IllegalStateException.
 */
package com.welrinix.vanthinkstudent.v2.ui.paper.sheet.adapter;

import android.content.Context;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrinix.student.R;

public class SheetAdapter$SheetHolder_ViewBinding implements Unbinder {
  private SheetAdapter.SheetHolder target;

  @UiThread
  public SheetAdapter$SheetHolder_ViewBinding(SheetAdapter.SheetHolder target, View source) {
    this.target = target;

    target.trvNum = Utils.findRequiredViewAsType(source, R.id.rtv_num, "field 'trvNum'", TextView.class);
    Context context = source.getContext();
    // Colours are looked up through ContextCompat against the source view's context, so they
    // follow that context's current resources.
    target.colorDefault = ContextCompat.getColor(context, R.color.sheet_num_default_color);
    target.colorWhite = ContextCompat.getColor(context, R.color.game_text_white);
  }

  @Override
  @CallSuper
  public void unbind() {
    SheetAdapter.SheetHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.trvNum = null;
  }
}
