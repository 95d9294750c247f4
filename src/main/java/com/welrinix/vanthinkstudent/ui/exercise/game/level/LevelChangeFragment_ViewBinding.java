/*
 * Binds views by resource id; each required lookup throws if the view is missing or has the wrong
 * type, and the message names the field. Clicks go through DebouncingOnClickListener, which
 * ignores a tap that arrives too soon after another.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.level;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.base.BaseAppFragment_ViewBinding;

/**
 * Looks up LevelChangeFragment's views and wires both action buttons to onViewClicked. unbind() undoes
 * this.
 */
public class LevelChangeFragment_ViewBinding extends BaseAppFragment_ViewBinding {
  /**
   * Becomes null in unbind(); that null is what the repeat-call check reads.
   */
  private LevelChangeFragment target;

  private View viewActionOne;

  private View viewActionTwo;

  /**
   * The superclass binds its own views first. Then this fragment's four fields are filled, and
   * both buttons get listeners that call the same onViewClicked, which tells them apart by view
   * id.
   */
  @UiThread
  public LevelChangeFragment_ViewBinding(final LevelChangeFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // img and shelter are display-only and get no listener.
    target.img = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.shelter = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.shelter, "field 'shelter'", FrameLayout.class);
    view = butterknife.internal.Utils.findRequiredView(source, R.id.action_one, "field 'actionOne' and method 'onViewClicked'");
    target.actionOne = butterknife.internal.Utils.castView(view, R.id.action_one, "field 'actionOne'", Button.class);
    // The button view is kept so unbind() can remove its listener after the field is nulled.
    viewActionOne = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The second button goes through the same find, cast, keep and attach steps as the first.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.action_two, "field 'actionTwo' and method 'onViewClicked'");
    target.actionTwo = butterknife.internal.Utils.castView(view, R.id.action_two, "field 'actionTwo'", Button.class);
    viewActionTwo = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared first while the rest of the method still
    // reaches the fragment.
    LevelChangeFragment target = this.target;
    // unbind() works once. A second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.shelter = null;
    target.actionOne = null;
    target.actionTwo = null;

    // Removing the listeners stops a late click from reaching a fragment whose view fields are now
    // null.
    viewActionOne.setOnClickListener(null);
    viewActionOne = null;
    viewActionTwo.setOnClickListener(null);
    viewActionTwo = null;

    // The superclass clears its bindings last, after this class has cleared its own fields and
    // listeners.
    super.unbind();
  }
}
