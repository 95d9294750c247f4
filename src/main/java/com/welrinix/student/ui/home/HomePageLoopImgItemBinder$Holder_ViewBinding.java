/*
 * Finds the banner pager, its page indicator and the surrounding layout by id, casts them to their
 * field types and stores them in a loop-banner holder. unbind clears them again. A missing id or a
 * wrong view type makes the constructor throw, and a second unbind throws because target is
 * already null.
 */
package com.welrinix.student.ui.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrinix.student.R;
import com.welrinix.lib.core.widget.BroadcastViewPaper;
import com.welrinix.vanthinkstudent.widget.IndicatorView;

public class HomePageLoopImgItemBinder$Holder_ViewBinding implements Unbinder {
  private HomePageLoopImgItemBinder.Holder target;

  @UiThread
  public HomePageLoopImgItemBinder$Holder_ViewBinding(HomePageLoopImgItemBinder.Holder target,
      View source) {
    this.target = target;

    target.noticeImg = Utils.findRequiredViewAsType(source, R.id.notice_img_list, "field 'noticeImg'", BroadcastViewPaper.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", IndicatorView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomePageLoopImgItemBinder.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noticeImg = null;
    target.indicator = null;
    target.container = null;
  }
}
