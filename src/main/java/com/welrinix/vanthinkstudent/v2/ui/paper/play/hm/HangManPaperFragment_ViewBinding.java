/*
 * Looks up HangManPaperFragment's ViewPager in the inflated layout and clears that field again on
 * unbind.
 */
package com.welrinix.vanthinkstudent.v2.ui.paper.play.hm;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.base.BaseAppFragment_ViewBinding;

public class HangManPaperFragment_ViewBinding extends BaseAppFragment_ViewBinding {
  private HangManPaperFragment target;

  @UiThread
  public HangManPaperFragment_ViewBinding(HangManPaperFragment target, View source) {
    super(target, source);
    this.target = target;

    // ButterKnife's required lookup throws if the layout has no R.id.vp view or if that view is
    // not a ViewPager.
    target.mVp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'mVp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    HangManPaperFragment target = this.target;
    // A binding can be unbound only once, because target is set to null before the fields are
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVp = null;

    super.unbind();
  }
}
