/*
 * Fills a type-item Holder's label, three reminder views and icon from its item view, and clears
 * them on unbind.
 */
package com.welrinix.vanthinkstudent.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrinix.student.R;

public class HomeTypeItemBinder$Holder_ViewBinding implements Unbinder {
    private HomeTypeItemBinder.Holder target;

    @UiThread
    public HomeTypeItemBinder$Holder_ViewBinding(HomeTypeItemBinder.Holder target, View source) {
        this.target = target;
        // Each lookup throws, naming the field, if the id is missing or the view is of another
        // type, so reminder_small, reminder_img and notice must all be ImageViews.
        target.typeText = Utils.findRequiredViewAsType(source, R.id.type_text, "field 'typeText'", TextView.class);
        target.reminderText = Utils.findRequiredViewAsType(source, R.id.reminder_text, "field 'reminderText'", TextView.class);
        target.reminderSmall = Utils.findRequiredViewAsType(source, R.id.reminder_small, "field 'reminderSmall'", ImageView.class);
        target.reminderImg = Utils.findRequiredViewAsType(source, R.id.reminder_img, "field 'reminderImg'", ImageView.class);
        target.notice = Utils.findRequiredViewAsType(source, R.id.notice, "field 'notice'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeTypeItemBinder.Holder target = this.target;
        // A second unbind throws; target is cleared before the fields, so a repeat is caught by
        // this guard.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.typeText = null;
        target.reminderText = null;
        target.reminderSmall = null;
        target.reminderImg = null;
        target.notice = null;
    }
}
