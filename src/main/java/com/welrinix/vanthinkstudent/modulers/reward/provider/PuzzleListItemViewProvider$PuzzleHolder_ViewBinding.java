/*
 * Connects a PuzzleHolder to the puzzle image and piece-count text of a puzzle list cell, and
 * clears both fields in unbind, which throws if called a second time.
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

public class PuzzleListItemViewProvider$PuzzleHolder_ViewBinding implements Unbinder {
  private PuzzleListItemViewProvider.PuzzleHolder target;

  @UiThread
  public PuzzleListItemViewProvider$PuzzleHolder_ViewBinding(
      PuzzleListItemViewProvider.PuzzleHolder target, View source) {
    this.target = target;

    // Each lookup fails at once with an error naming the field when the id is absent or the view
    // is of another type.
    target.ivPuzzle = Utils.findRequiredViewAsType(source, R.id.iv_puzzle, "field 'ivPuzzle'", ImageView.class);
    target.tvPuzzleNum = Utils.findRequiredViewAsType(source, R.id.tv_puzzle_num, "field 'tvPuzzleNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PuzzleListItemViewProvider.PuzzleHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPuzzle = null;
    target.tvPuzzleNum = null;
  }
}
