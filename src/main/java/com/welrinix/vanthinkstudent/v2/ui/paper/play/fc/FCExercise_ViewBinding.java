/*
 * Butter Knife binding for FCExercise: the constructor finds the required R.id.rv view and stores
 * it in recyclerView, and unbind sets that field back to null.
 */
package com.welrinix.vanthinkstudent.v2.ui.paper.play.fc;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrinix.student.R;

public class FCExercise_ViewBinding implements Unbinder {
    private FCExercise target;

    @UiThread
    public FCExercise_ViewBinding(FCExercise target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FCExercise target = this.target;
        // target doubles as the bound flag, so a second unbind throws instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
    }
}
