/*
 * Connects PuzzleDetailsActivity to its layout: the constructor looks up the four required views
 * by id, casts them into the activity's fields and routes clicks on the share and box buttons to
 * its onClick. unbind reverses this, clearing fields and listeners, and may run only once, since a
 * second call finds target null and throws.
 */
package com.welrinix.vanthinkstudent.ui.card;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.base.BaseActivity_ViewBinding;

public class PuzzleDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PuzzleDetailsActivity target;

  /**
   * Kept so unbind can remove the listener after the activity's fields are cleared.
   */
  private View viewShare;

  private View viewAccumulatedPoint;

  @UiThread
  public PuzzleDetailsActivity_ViewBinding(PuzzleDetailsActivity target) {
    // Uses the window's decor view, so lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PuzzleDetailsActivity_ViewBinding(final PuzzleDetailsActivity target, View source) {
    // The base binding runs first.
    super(target, source);

    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", RecyclerView.class);
    // A missing view makes the lookup throw, naming the field and method in its message.
    view = Utils.findRequiredView(source, R.id.share, "field 'mShare' and method 'onClick'");
    target.mShare = Utils.castView(view, R.id.share, "field 'mShare'", TextView.class);
    viewShare = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so one double tap does not open two
    // dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.accumulated_point, "field 'mAccumulatedPoint' and method 'onClick'");
    target.mAccumulatedPoint = Utils.castView(view, R.id.accumulated_point, "field 'mAccumulatedPoint'", ImageButton.class);
    viewAccumulatedPoint = view;
    // Clicks on the box button reach the same onClick, which tells the two buttons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.des = Utils.findRequiredViewAsType(source, R.id.des, "field 'des'", TextView.class);
  }

  @Override
  public void unbind() {
    PuzzleDetailsActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mShare = null;
    target.mAccumulatedPoint = null;
    target.des = null;

    viewShare.setOnClickListener(null);
    viewShare = null;
    viewAccumulatedPoint.setOnClickListener(null);
    viewAccumulatedPoint = null;

    // Base bindings are released last, after this class's own.
    super.unbind();
  }
}
