/*
 * Binds a puzzle list holder's cover image, piece count and name views by id, and clears all three
 * in unbind.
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

public class PuzzleListItemViewProvider$PuzzleHolder_ViewBinding implements Unbinder {
  private PuzzleListItemViewProvider.PuzzleHolder target;

  @UiThread
  public PuzzleListItemViewProvider$PuzzleHolder_ViewBinding(PuzzleListItemViewProvider.PuzzleHolder target,
      View source) {
    this.target = target;

    // Each view is required; a missing one makes the lookup throw with the field name in its
    // message.
    target.ivPuzzle = Utils.findRequiredViewAsType(source, R.id.iv_puzzle, "field 'ivPuzzle'", ImageView.class);
    target.tvPuzzleNum = Utils.findRequiredViewAsType(source, R.id.tv_puzzle_num, "field 'tvPuzzleNum'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PuzzleListItemViewProvider.PuzzleHolder target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPuzzle = null;
    target.tvPuzzleNum = null;
    target.name = null;
  }
}
