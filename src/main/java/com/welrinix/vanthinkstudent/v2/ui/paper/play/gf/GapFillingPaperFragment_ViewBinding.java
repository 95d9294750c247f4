/*
 * Adds the pager view to the base fragment binding: the base binds first, and unbind clears this
 * class's field before handing off to the base.
 */
package com.welrinix.vanthinkstudent.v2.ui.paper.play.gf;

import androidx.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.library.widgets.HackViewPager;
import com.welrinix.vanthinkstudent.base.BaseAppFragment_ViewBinding;

public class GapFillingPaperFragment_ViewBinding extends BaseAppFragment_ViewBinding {
    private GapFillingPaperFragment target;

    @UiThread
    public GapFillingPaperFragment_ViewBinding(GapFillingPaperFragment target, View source) {
        super(target, source);
        this.target = target;

        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", HackViewPager.class);
    }

    @Override
    public void unbind() {
        GapFillingPaperFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The own field is cleared before super.unbind, so both levels release their views in one
        // call.
        target.mViewPager = null;

        super.unbind();
    }
}
