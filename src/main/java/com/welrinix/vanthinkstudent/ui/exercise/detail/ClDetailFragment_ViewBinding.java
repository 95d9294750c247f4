/*
 * Links a ClDetailFragment to its inflated view: the constructor lets the base binding run, then
 * looks up the two required child views by id and stores them in the fragment, and unbind undoes
 * this in reverse order.
 */
package com.welrinix.vanthinkstudent.ui.exercise.detail;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.base.BaseAppFragment_ViewBinding;
import com.welrinix.vanthinkstudent.widget.OptionsView;
import com.welrinix.lib.game.widget.RichTextView;

public class ClDetailFragment_ViewBinding extends BaseAppFragment_ViewBinding {
  private ClDetailFragment target;

  @UiThread
  public ClDetailFragment_ViewBinding(ClDetailFragment target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view has another type,
    // so a layout without cl_content fails here rather than later.
    target.mClContent = Utils.findRequiredViewAsType(source, R.id.cl_content, "field 'mClContent'", RichTextView.class);
    target.mOptions = Utils.findRequiredViewAsType(source, R.id.optionlist, "field 'mOptions'", OptionsView.class);
  }

  @Override
  public void unbind() {
    ClDetailFragment target = this.target;
    // target is nulled just below, so a second unbind call reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mClContent = null;
    target.mOptions = null;

    // The base binding is released only after this class's own fields are cleared.
    super.unbind();
  }
}
