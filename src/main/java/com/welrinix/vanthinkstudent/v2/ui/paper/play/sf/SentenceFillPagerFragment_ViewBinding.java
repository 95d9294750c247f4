/*
 * ButterKnife binding for SentenceFillPagerFragment: the constructor looks up the ViewPager into
 * mVp after the base binding runs, and unbind clears it before delegating to the base.
 */
package com.welrinix.vanthinkstudent.v2.ui.paper.play.sf;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.base.BaseAppFragment_ViewBinding;

public class SentenceFillPagerFragment_ViewBinding extends BaseAppFragment_ViewBinding {
    private SentenceFillPagerFragment target;

    @UiThread
    public SentenceFillPagerFragment_ViewBinding(SentenceFillPagerFragment target, View source) {
        super(target, source);

        this.target = target;

        // Throws if R.id.vp is absent or is not a ViewPager.
        target.mVp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'mVp'", ViewPager.class);
    }

    @Override
    public void unbind() {
        SentenceFillPagerFragment target = this.target;
        // A second unbind call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mVp = null;

        super.unbind();
    }
}
