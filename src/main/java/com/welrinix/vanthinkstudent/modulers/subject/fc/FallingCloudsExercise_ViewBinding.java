/*
 * Binds FallingCloudsExercise's views. The constructor looks up the list and the next button in
 * the given root and routes the button's clicks through a debouncing listener to target.onClick.
 * unbind then clears those fields and the listener, and it may run only once.
 */
package com.welrinix.vanthinkstudent.modulers.subject.fc;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrinix.student.R;

public class FallingCloudsExercise_ViewBinding implements Unbinder {
    private FallingCloudsExercise target;

    private View clickView;

    @UiThread
    public FallingCloudsExercise_ViewBinding(final FallingCloudsExercise target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
        // findRequiredView throws if the id is missing, so the layout must contain both views.
        View view = Utils.findRequiredView(source, R.id.fab_next, "field 'mFabNext' and method 'onClick'");
        target.mFabNext = Utils.castView(view, R.id.fab_next, "field 'mFabNext'", FloatingActionButton.class);
        clickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FallingCloudsExercise target = this.target;
        // A second unbind fails here instead of touching fields that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.mFabNext = null;

        clickView.setOnClickListener(null);
        clickView = null;
    }
}
