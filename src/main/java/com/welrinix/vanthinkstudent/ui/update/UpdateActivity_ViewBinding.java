/*
 * Connects UpdateActivity's fields to the views in its layout and routes clicks on the two buttons
 * to onViewClicked. The constructor finds each view by id and fails if one is missing or of the
 * wrong type. It keeps the two clickable views so unbind can detach their listeners. unbind nulls
 * the target first, so calling it a second time throws.
 */
package com.welrinix.vanthinkstudent.ui.update;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.base.BaseActivity_ViewBinding;

public class UpdateActivity_ViewBinding extends BaseActivity_ViewBinding {
  private UpdateActivity target;

  private View viewIgnorableUpdate;

  private View viewGoToUpgrade;

  /**
   * Searches from the window's decor view, so the whole activity layout is in scope.
   */
  @UiThread
  public UpdateActivity_ViewBinding(UpdateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdateActivity_ViewBinding(final UpdateActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mUpdateInfoImg = Utils.findRequiredViewAsType(source, R.id.update_info_img, "field 'mUpdateInfoImg'", ImageView.class);
    target.mUpdateInfo = Utils.findRequiredViewAsType(source, R.id.update_info, "field 'mUpdateInfo'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ignorableUpdate, "field 'mIgnorableUpdate' and method 'onViewClicked'");
    target.mIgnorableUpdate = Utils.castView(view, R.id.ignorableUpdate, "field 'mIgnorableUpdate'", Button.class);
    viewIgnorableUpdate = view;
    // A click that arrives before the main thread has re-enabled clicks after the previous one is
    // ignored, so a double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.goToUpgrade, "field 'mGoToUpgrade' and method 'onViewClicked'");
    target.mGoToUpgrade = Utils.castView(view, R.id.goToUpgrade, "field 'mGoToUpgrade'", Button.class);
    viewGoToUpgrade = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    UpdateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUpdateInfoImg = null;
    target.mUpdateInfo = null;
    target.mIgnorableUpdate = null;
    target.mGoToUpgrade = null;

    // Listeners are removed before the references are dropped, so the views stop holding the
    // activity through the anonymous listeners.
    viewIgnorableUpdate.setOnClickListener(null);
    viewIgnorableUpdate = null;
    viewGoToUpgrade.setOnClickListener(null);
    viewGoToUpgrade = null;

    super.unbind();
  }
}
