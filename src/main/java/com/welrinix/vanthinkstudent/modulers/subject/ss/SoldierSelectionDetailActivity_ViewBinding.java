/*
 * Binds the detail activity's two view fields by resource id and clears them on unbind. The
 * one-argument constructor searches the activity window's decor view. findRequiredViewAsType
 * throws, naming the field, if a view is missing or has the wrong type. Unbinding nulls the target
 * first, so a second unbind throws IllegalStateException.
 */
package com.welrinix.vanthinkstudent.modulers.subject.ss;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrinix.student.R;
import com.welrinix.lib.game.widget.RichTextView;

public class SoldierSelectionDetailActivity_ViewBinding implements Unbinder {
  private SoldierSelectionDetailActivity target;

  @UiThread
  public SoldierSelectionDetailActivity_ViewBinding(SoldierSelectionDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SoldierSelectionDetailActivity_ViewBinding(SoldierSelectionDetailActivity target,
      View source) {
    this.target = target;

    target.mSoldierView = Utils.findRequiredViewAsType(source, R.id.ss_view, "field 'mSoldierView'", RichTextView.class);
    target.mOptionLayout = Utils.findRequiredViewAsType(source, R.id.option, "field 'mOptionLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SoldierSelectionDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSoldierView = null;
    target.mOptionLayout = null;
  }
}
