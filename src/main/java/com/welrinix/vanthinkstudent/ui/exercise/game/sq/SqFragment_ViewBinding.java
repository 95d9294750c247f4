/*
 * Binds SqFragment's option list and optional next button with ButterKnife. On unbind it clears
 * both fields before the base binding releases its own views.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.sq;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.base.BaseAppFragment_ViewBinding;
import com.welrinix.vanthinkstudent.widget.OptionsView;

public class SqFragment_ViewBinding extends BaseAppFragment_ViewBinding {
  private SqFragment target;

  @UiThread
  public SqFragment_ViewBinding(SqFragment target, View source) {
    super(target, source);
    this.target = target;

    // Fails at bind time if the layout has no optionlist view or if that view is not an
    // OptionsView.
    target.mOptions = Utils.findRequiredViewAsType(source, R.id.optionlist, "field 'mOptions'", OptionsView.class);
    // The optional lookup leaves mFabNext null when fab_next is missing, which is why the fragment
    // null-checks it.
    target.mFabNext = Utils.findOptionalViewAsType(source, R.id.fab_next, "field 'mFabNext'", FloatingActionButton.class);
  }

  @Override
  public void unbind() {
    SqFragment target = this.target;
    // unbind can succeed only once, because the first call clears target and any later call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOptions = null;
    target.mFabNext = null;

    super.unbind();
  }
}
