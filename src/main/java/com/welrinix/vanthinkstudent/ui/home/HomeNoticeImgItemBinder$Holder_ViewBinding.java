/*
 * Fills a banner Holder's pager, indicator and container fields from its item view and clears them
 * on unbind.
 */
package com.welrinix.vanthinkstudent.ui.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.widget.AutoBroadcastViewPaper;
import com.welrinix.vanthinkstudent.widget.IndicatorView;

public class HomeNoticeImgItemBinder$Holder_ViewBinding implements Unbinder {
    private HomeNoticeImgItemBinder.Holder target;

    @UiThread
    public HomeNoticeImgItemBinder$Holder_ViewBinding(HomeNoticeImgItemBinder.Holder target, View source) {
        this.target = target;
        // Each lookup throws, naming the field, if the id is missing or the view is of another
        // type, so notice_img_list must be an AutoBroadcastViewPaper.
        target.noticeImg = Utils.findRequiredViewAsType(source, R.id.notice_img_list, "field 'noticeImg'", AutoBroadcastViewPaper.class);
        target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", IndicatorView.class);
        target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", ConstraintLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeNoticeImgItemBinder.Holder target = this.target;
        // Calling unbind twice throws; target is cleared before the fields, so a repeat is caught
        // by this guard.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.noticeImg = null;
        target.indicator = null;
        target.container = null;
    }
}
