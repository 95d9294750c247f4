/*
 * Fills SqDetailFragment's single OptionsView field from the layout after the base binding has
 * run. unbind nulls the stored fragment first, so a second call throws. It then clears the field
 * and calls the base unbind.
 */
package com.welrinix.vanthinkstudent.ui.exercise.detail;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.base.BaseAppFragment_ViewBinding;
import com.welrinix.vanthinkstudent.widget.OptionsView;

public class SqDetailFragment_ViewBinding extends BaseAppFragment_ViewBinding {
  private SqDetailFragment fragment;

  @UiThread
  public SqDetailFragment_ViewBinding(SqDetailFragment fragment, View source) {
    super(fragment, source);
    this.fragment = fragment;
    // ButterKnife throws here if the layout lacks this id or the view is not an OptionsView.
    fragment.mOptions = Utils.findRequiredViewAsType(source, R.id.optionlist, "field 'mOptions'", OptionsView.class);
  }

  @Override
  public void unbind() {
    SqDetailFragment fragment = this.fragment;
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    fragment.mOptions = null;

    super.unbind();
  }
}
