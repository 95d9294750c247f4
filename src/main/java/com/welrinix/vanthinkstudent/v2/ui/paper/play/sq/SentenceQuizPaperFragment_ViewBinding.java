/*
 * ButterKnife binding for SentenceQuizPaperFragment: it binds the HackViewPager to mViewPager
 * after the base binding and clears it on unbind before the base unbind runs.
 */
package com.welrinix.vanthinkstudent.v2.ui.paper.play.sq;

import androidx.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.library.widgets.HackViewPager;
import com.welrinix.vanthinkstudent.base.BaseAppFragment_ViewBinding;

public class SentenceQuizPaperFragment_ViewBinding extends BaseAppFragment_ViewBinding {
    private SentenceQuizPaperFragment target;

    @UiThread
    public SentenceQuizPaperFragment_ViewBinding(SentenceQuizPaperFragment target, View source) {
        super(target, source);

        this.target = target;

        // Throws if R.id.view_pager is missing or is not a HackViewPager.
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", HackViewPager.class);
    }

    @Override
    public void unbind() {
        SentenceQuizPaperFragment target = this.target;
        // A second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewPager = null;

        super.unbind();
    }
}
