/*
 * Binds ErrorPracticeFragment's image and two buttons to the inflated layout, and routes both
 * button clicks into onViewClicked, which tells them apart by view id. The constructor creates the
 * bindings and unbind removes them; the button views are kept so that unbind can detach their
 * listeners.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.partition;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.base.BaseAppFragment_ViewBinding;

public class ErrorPracticeFragment_ViewBinding extends BaseAppFragment_ViewBinding {

    private ErrorPracticeFragment target;

    private View cancelView;
    private View confirmView;

    @UiThread
    public ErrorPracticeFragment_ViewBinding(final ErrorPracticeFragment target, View source) {
        super(target, source);
        this.target = target;

        // A required view missing from the layout makes this lookup throw instead of leaving the
        // field null.
        target.img = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
        View view;
        view = butterknife.internal.Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onViewClicked'");
        target.cancel = butterknife.internal.Utils.castView(view, R.id.cancel, "field 'cancel'", Button.class);
        cancelView = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not trigger
        // the handler twice.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = butterknife.internal.Utils.findRequiredView(source, R.id.confirm, "field 'confirm' and method 'onViewClicked'");
        target.confirm = butterknife.internal.Utils.castView(view, R.id.confirm, "field 'confirm'", Button.class);
        confirmView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        ErrorPracticeFragment target = this.target;
        // A second unbind throws, because target is set to null just below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.img = null;
        target.cancel = null;
        target.confirm = null;

        // The listeners are removed so the views no longer keep a reference to the fragment.
        cancelView.setOnClickListener(null);
        cancelView = null;
        confirmView.setOnClickListener(null);
        confirmView = null;

        super.unbind();
    }
}
