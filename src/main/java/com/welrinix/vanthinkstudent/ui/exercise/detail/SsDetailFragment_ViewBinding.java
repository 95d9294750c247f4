/*
 * Fills SsDetailFragment's RichTextView and option LinearLayout from the layout after the base
 * binding has run. unbind nulls the stored fragment first, so a second call throws. It then clears
 * both fields and calls the base unbind.
 */
package com.welrinix.vanthinkstudent.ui.exercise.detail;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.base.BaseAppFragment_ViewBinding;
import com.welrinix.lib.game.widget.RichTextView;

public class SsDetailFragment_ViewBinding extends BaseAppFragment_ViewBinding {
  private SsDetailFragment fragment;

  @UiThread
  public SsDetailFragment_ViewBinding(SsDetailFragment fragment, View source) {
    super(fragment, source);
    this.fragment = fragment;
    // Each lookup throws if the id is missing or the view has the wrong type, so the layout must
    // provide both ss_view and option.
    fragment.mSoldierView = Utils.findRequiredViewAsType(source, R.id.ss_view, "field 'mSoldierView'", RichTextView.class);
    fragment.mOptionLayout = Utils.findRequiredViewAsType(source, R.id.option, "field 'mOptionLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SsDetailFragment fragment = this.fragment;
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    fragment.mSoldierView = null;
    fragment.mOptionLayout = null;

    super.unbind();
  }
}
