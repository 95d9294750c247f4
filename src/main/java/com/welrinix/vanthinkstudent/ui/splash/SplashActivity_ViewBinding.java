/*
 * Links the splash activity's cover ImageView field to its layout view and clears the field again
 * on unbind. The one-argument constructor searches the window's decor view.
 */
package com.welrinix.vanthinkstudent.ui.splash;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.base.BaseActivity_ViewBinding;

import butterknife.internal.Utils;

public class SplashActivity_ViewBinding extends BaseActivity_ViewBinding {
    private SplashActivity target;

    @UiThread
    public SplashActivity_ViewBinding(SplashActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SplashActivity_ViewBinding(SplashActivity target, View source) {
        super(target, source);

        this.target = target;

        target.mSchoolCover = Utils.findRequiredViewAsType(source, R.id.iv_schoolcover, "field 'mSchoolCover'", ImageView.class);
    }

    @Override
    public void unbind() {
        SplashActivity target = this.target;
        // target was set to null by the first unbind, so a second unbind throws here instead of
        // clearing fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSchoolCover = null;

        super.unbind();
    }
}
