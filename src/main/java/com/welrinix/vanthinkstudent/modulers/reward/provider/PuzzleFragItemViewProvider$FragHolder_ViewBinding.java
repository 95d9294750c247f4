/*
 * Connects a FragHolder to the piece image and count text of a puzzle piece cell, and clears both
 * fields in unbind, which may run only once.
 */
package com.welrinix.vanthinkstudent.modulers.reward.provider;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrinix.student.R;

public class PuzzleFragItemViewProvider$FragHolder_ViewBinding implements Unbinder {
  private PuzzleFragItemViewProvider.FragHolder target;

  @UiThread
  public PuzzleFragItemViewProvider$FragHolder_ViewBinding(
      PuzzleFragItemViewProvider.FragHolder target, View source) {
    this.target = target;

    // Fails at once with an error naming the field if the id is missing under source or the view
    // is not of the requested type.
    target.ivFrag = Utils.findRequiredViewAsType(source, R.id.iv_frag, "field 'ivFrag'", ImageView.class);
    target.tvNums = Utils.findRequiredViewAsType(source, R.id.tv_nums, "field 'tvNums'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PuzzleFragItemViewProvider.FragHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFrag = null;
    target.tvNums = null;
  }
}
