/*
 * Binds the puzzle list activity's recycler view and report text by id, then clears them in
 * unbind; there are no click listeners to remove.
 */
package com.welrinix.vanthinkstudent.ui.card;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.base.BaseActivity_ViewBinding;

public class PuzzleListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PuzzleListActivity target;

  @UiThread
  public PuzzleListActivity_ViewBinding(PuzzleListActivity target) {
    // Searches the whole window's decor view for the views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PuzzleListActivity_ViewBinding(PuzzleListActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.status_content_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mReport = Utils.findRequiredViewAsType(source, R.id.tv_report, "field 'mReport'", TextView.class);
  }

  @Override
  public void unbind() {
    PuzzleListActivity target = this.target;
    // Throws on a second unbind, since target is null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mReport = null;

    // Releases the base class's bindings after this class's own.
    super.unbind();
  }
}
