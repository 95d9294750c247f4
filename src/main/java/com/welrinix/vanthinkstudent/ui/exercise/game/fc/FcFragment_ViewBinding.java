/*
 * Binds the fragment's three view fields from the inflated layout and clears them on unbind. The
 * list and the container are required; the next button may be absent, in which case it stays null.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.fc;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.base.BaseAppFragment_ViewBinding;
import com.welrinix.vanthinkstudent.widget.DragRecyclerView;

public class FcFragment_ViewBinding extends BaseAppFragment_ViewBinding {
  private FcFragment target;

  @UiThread
  public FcFragment_ViewBinding(FcFragment target, View source) {
    super(target, source);

    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", DragRecyclerView.class);
    target.mFabNext = Utils.findOptionalViewAsType(source, R.id.fab_next, "field 'mFabNext'", FloatingActionButton.class);
    target.mFcContainer = Utils.findRequiredViewAsType(source, R.id.fc_container, "field 'mFcContainer'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    FcFragment target = this.target;
    // A second unbind fails at once, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These fields are cleared before the base class unbinds its own.
    target.recyclerView = null;
    target.mFabNext = null;
    target.mFcContainer = null;

    super.unbind();
  }
}
