/*
 * Connects an option row's view holder to its layout. The constructor finds the image view and the
 * result icon view by id and stores both in the holder. Unbind later clears them again, so the
 * holder stops referring to the row's views.
 */
package com.welrinix.vanthinkstudent.ui.exercise.detail;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.widget.RatioImageView;
import com.welrinix.lib.game.widget.RoundCornerImageView;

public class TyxtDetailFragment$OptionViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private TyxtDetailFragment.OptionViewBinder.ViewHolder target;

  @UiThread
  public TyxtDetailFragment$OptionViewBinder$ViewHolder_ViewBinding(
      TyxtDetailFragment.OptionViewBinder.ViewHolder target, View source) {
    this.target = target;

    target.mImg = Utils.findRequiredViewAsType(source, R.id.img, "field 'mImg'", RoundCornerImageView.class);
    target.mResult = Utils.findRequiredViewAsType(source, R.id.result, "field 'mResult'", RatioImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TyxtDetailFragment.OptionViewBinder.ViewHolder target = this.target;
    // A second unbind finds the target already null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImg = null;
    target.mResult = null;
  }
}
