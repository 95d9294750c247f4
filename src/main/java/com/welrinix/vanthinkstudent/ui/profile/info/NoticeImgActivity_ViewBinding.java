/*
 * Binds NoticeImgActivity's views with Butter Knife. A constructor looks up R.id.img in the source
 * view, and unbind clears the field again. The one-argument constructor uses the window's decor
 * view as the source.
 */
package com.welrinix.vanthinkstudent.ui.profile.info;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.base.BaseActivity_ViewBinding;

public class NoticeImgActivity_ViewBinding extends BaseActivity_ViewBinding {
    private NoticeImgActivity target;

    @UiThread
    public NoticeImgActivity_ViewBinding(NoticeImgActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NoticeImgActivity_ViewBinding(NoticeImgActivity target, View source) {
        super(target, source);
        this.target = target;

        // Butter Knife throws here if the view is missing or is not an ImageView.
        target.mImg = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.img, "field 'mImg'", ImageView.class);
    }

    @Override
    public void unbind() {
        NoticeImgActivity target = this.target;
        // target is set to null just below, so a second unbind call fails here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mImg = null;

        super.unbind();
    }
}
