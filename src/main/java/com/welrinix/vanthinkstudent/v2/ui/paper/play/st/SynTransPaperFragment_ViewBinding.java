/*
 * Binds the view pager of a SynTransPaperFragment. The constructor runs the base binding first and
 * then looks up R.id.view_pager in the source view as a HackViewPager. unbind clears that field
 * before calling the base unbind.
 */
package com.welrinix.vanthinkstudent.v2.ui.paper.play.st;

import androidx.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.library.widgets.HackViewPager;
import com.welrinix.vanthinkstudent.base.BaseAppFragment_ViewBinding;

public class SynTransPaperFragment_ViewBinding extends BaseAppFragment_ViewBinding {
    private SynTransPaperFragment target;

    @UiThread
    public SynTransPaperFragment_ViewBinding(SynTransPaperFragment target, View source) {
        super(target, source);
        this.target = target;

        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", HackViewPager.class);
    }

    @Override
    public void unbind() {
        SynTransPaperFragment target = this.target;
        // A second call finds target already null and throws, so each binding can be cleared only
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewPager = null;

        super.unbind();
    }
}
