/*
 * Butter Knife binding for FallingCloudsPaperFragment: after the base binding runs, it finds the
 * required R.id.view_pager as a HackViewPager and stores it in mViewPager. unbind clears that
 * field and then lets the base class release its own bindings.
 */
package com.welrinix.vanthinkstudent.v2.ui.paper.play.fc;

import androidx.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.library.widgets.HackViewPager;
import com.welrinix.vanthinkstudent.base.BaseAppFragment_ViewBinding;

public class FallingCloudsPaperFragment_ViewBinding extends BaseAppFragment_ViewBinding {
    private FallingCloudsPaperFragment target;

    @UiThread
    public FallingCloudsPaperFragment_ViewBinding(FallingCloudsPaperFragment target, View source) {
        super(target, source);

        this.target = target;

        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", HackViewPager.class);
    }

    @Override
    public void unbind() {
        FallingCloudsPaperFragment target = this.target;
        // A null target means unbind already ran, so a second call throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewPager = null;

        // The base unbind runs last, after this class's field is cleared.
        super.unbind();
    }
}
