/*
 * Generated ButterKnife binding for RollingStonesPaperFragment that adds the view pager on top of
 * the base fragment binding. unbind throws if it is called twice, clears mViewPager, and then lets
 * the base binding release its own views.
 */
package com.welrinix.vanthinkstudent.v2.ui.paper.play.rs;

import androidx.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.library.widgets.HackViewPager;
import com.welrinix.vanthinkstudent.base.BaseAppFragment_ViewBinding;

public class RollingStonesPaperFragment_ViewBinding extends BaseAppFragment_ViewBinding {
  private RollingStonesPaperFragment target;

  @UiThread
  public RollingStonesPaperFragment_ViewBinding(RollingStonesPaperFragment target, View source) {
    super(target, source);
    this.target = target;

    // The pager view is required, so a layout without view_pager fails here rather than later.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", HackViewPager.class);
  }

  @Override
  public void unbind() {
    RollingStonesPaperFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;

    super.unbind();
  }
}
