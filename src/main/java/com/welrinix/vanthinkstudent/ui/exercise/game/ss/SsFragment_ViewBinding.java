/*
 * Binds SsFragment's five views with ButterKnife: the rich text article, the option card layout,
 * the next button, the font size control and the scroll container. On unbind it nulls all five
 * fields before the base binding releases its own views.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.ss;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.base.BaseAppFragment_ViewBinding;
import com.welrinix.vanthinkstudent.widget.FontAdjust;
import com.welrinix.lib.game.widget.RichTextView;

public class SsFragment_ViewBinding extends BaseAppFragment_ViewBinding {
  private SsFragment target;

  @UiThread
  public SsFragment_ViewBinding(SsFragment target, View source) {
    super(target, source);
    this.target = target;

    // Every lookup here is required, so binding fails if any id is missing from the layout or has
    // a different view type. The fragment therefore uses these fields without null checks.
    target.mSoldierView = Utils.findRequiredViewAsType(source, R.id.ss_view, "field 'mSoldierView'", RichTextView.class);
    target.mOptionLayout = Utils.findRequiredViewAsType(source, R.id.option, "field 'mOptionLayout'", LinearLayout.class);
    target.mFabNext = Utils.findRequiredViewAsType(source, R.id.fab_next, "field 'mFabNext'", FloatingActionButton.class);
    target.mFontAdjust = Utils.findRequiredViewAsType(source, R.id.font_adjust, "field 'mFontAdjust'", FontAdjust.class);
    target.mSsContainer = Utils.findRequiredViewAsType(source, R.id.ss_container, "field 'mSsContainer'", ScrollView.class);
  }

  @Override
  public void unbind() {
    // unbind can succeed only once, because the first call clears target and any later call throws
    // IllegalStateException.
    SsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind these fields are null, so late callbacks such as onBlankHeight must check them
    // first.
    target.mSoldierView = null;
    target.mOptionLayout = null;
    target.mFabNext = null;
    target.mFontAdjust = null;
    target.mSsContainer = null;

    super.unbind();
  }
}
