/*
 * Connects RcDetailFragment's content TextView and OptionsView to their views in the inflated
 * layout, after the base binding has run. unbind nulls the stored fragment reference first, then
 * clears both fields, and only then calls the base unbind. Because the reference is nulled, a
 * second unbind finds it null and throws.
 */
package com.welrinix.vanthinkstudent.ui.exercise.detail;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.base.BaseAppFragment_ViewBinding;
import com.welrinix.vanthinkstudent.widget.OptionsView;

public class RcDetailFragment_ViewBinding extends BaseAppFragment_ViewBinding {
  private RcDetailFragment fragment;

  @UiThread
  public RcDetailFragment_ViewBinding(RcDetailFragment fragment, View source) {
    super(fragment, source);
    this.fragment = fragment;
    // ButterKnife's findRequiredViewAsType throws if the id is missing or the view has another
    // type, so the layout must contain both ids.
    fragment.mClContent = Utils.findRequiredViewAsType(source, R.id.cl_content, "field 'mClContent'", TextView.class);
    fragment.mOptions = Utils.findRequiredViewAsType(source, R.id.optionlist, "field 'mOptions'", OptionsView.class);
  }

  @Override
  public void unbind() {
    RcDetailFragment fragment = this.fragment;
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    fragment.mClContent = null;
    fragment.mOptions = null;

    super.unbind();
  }
}
