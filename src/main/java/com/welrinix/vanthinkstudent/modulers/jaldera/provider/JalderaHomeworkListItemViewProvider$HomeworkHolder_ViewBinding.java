/*
 * Fills the progress ring and two TextViews of a
 * JalderaHomeworkListItemViewProvider.HomeworkHolder from its item layout, and clears them on
 * unbind. The holder's constructor calls it, and a second unbind throws.
 */
package com.welrinix.vanthinkstudent.modulers.jaldera.provider;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrinix.student.R;
import com.welrinix.lib.core.widget.RoundProgressBar;

public class JalderaHomeworkListItemViewProvider$HomeworkHolder_ViewBinding implements Unbinder {
    private JalderaHomeworkListItemViewProvider.HomeworkHolder target;

    @UiThread
    public JalderaHomeworkListItemViewProvider$HomeworkHolder_ViewBinding(JalderaHomeworkListItemViewProvider.HomeworkHolder target,
            View source) {
        this.target = target;

        // The ring is cast to the custom RoundProgressBar, so the view with this ID in the layout
        // must be that widget or a subclass of it.
        target.roundProgressBar = Utils.findRequiredViewAsType(source, R.id.roundProgressBar, "field 'roundProgressBar'", RoundProgressBar.class);
        target.tvHomeworkName = Utils.findRequiredViewAsType(source, R.id.tv_homework_name, "field 'tvHomeworkName'", TextView.class);
        target.tvHomeworkDesc = Utils.findRequiredViewAsType(source, R.id.tv_homework_desc, "field 'tvHomeworkDesc'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        JalderaHomeworkListItemViewProvider.HomeworkHolder target = this.target;
        // target is cleared before the fields are nulled, so a repeat call is rejected.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.roundProgressBar = null;
        target.tvHomeworkName = null;
        target.tvHomeworkDesc = null;
    }
}
