/*
 * Binds a puzzle cell holder's image and piece-count views by id in the constructor and clears
 * both in unbind, which throws if called a second time.
 */
package com.welrinix.vanthinkstudent.ui.card;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrinix.student.R;

public class PuzzleFragItemViewProvider$FragHolder_ViewBinding implements Unbinder {
  private PuzzleFragItemViewProvider.FragHolder target;

  @UiThread
  public PuzzleFragItemViewProvider$FragHolder_ViewBinding(
      PuzzleFragItemViewProvider.FragHolder target, View source) {
    this.target = target;

    // Both views are required; a missing one makes the lookup throw with the field name in its
    // message.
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
