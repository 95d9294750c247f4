/*
 * Binds the fragment's five view fields from the inflated layout and routes clicks on both
 * floating buttons to its onClick through debouncing listeners. unbind reverses this, clearing the
 * fields and the listeners it set.
 */
package com.welrinix.vanthinkstudent.modulers.subject.fs;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import androidx.core.widget.NestedScrollView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrinix.student.R;

public class FindingSaviorExercise_ViewBinding implements Unbinder {
    @UiThread
    public FindingSaviorExercise_ViewBinding(final FindingSaviorExercise target, View source) {
        this.target = target;

        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", NestedScrollView.class);
        target.mOptionContainer = Utils.findRequiredViewAsType(source, R.id.option_container, "field 'mOptionContainer'", LinearLayout.class);
        View view = Utils.findRequiredView(source, R.id.fab_submit, "field 'mFabSubmit' and method 'onClick'");
        target.mFabSubmit = Utils.castView(view, R.id.fab_submit, "field 'mFabSubmit'", FloatingActionButton.class);
        submitView = view;
        submitView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Casts the clicked view to FloatingActionButton to match the onClick parameter
                // type.
                target.onClick(Utils.castParam(v, "doClick", 0, "onClick", 0, FloatingActionButton.class));
            }
        });


        view = Utils.findRequiredView(source, R.id.fab_audio, "field 'mFabAudio' and method 'onClick'");
        target.mFabAudio = Utils.castView(view, R.id.fab_audio, "field 'mFabAudio'", FloatingActionButton.class);
        audioView = view;
        audioView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(Utils.castParam(v, "doClick", 0, "onClick", 0, FloatingActionButton.class));
            }
        });


        target.mTvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'mTvHint'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FindingSaviorExercise target = this.target;
        // A second unbind throws, since the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mScrollView = null;
        target.mOptionContainer = null;
        target.mFabSubmit = null;
        target.mFabAudio = null;
        target.mTvHint = null;


        submitView.setOnClickListener(null);
        submitView = null;

        audioView.setOnClickListener(null);
        audioView = null;
    }

    private FindingSaviorExercise target;

    /**
     * Kept so unbind can remove the click listeners set in the constructor.
     */
    private View submitView;
    private View audioView;
}
