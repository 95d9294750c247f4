/*
 * Binds ClFragment's five view fields by id when constructed and clears them again on unbind.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.cl;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.base.BaseAppFragment_ViewBinding;
import com.welrinix.vanthinkstudent.widget.FontAdjust;
import com.welrinix.lib.game.widget.RichTextView;

public class ClFragment_ViewBinding extends BaseAppFragment_ViewBinding {
  private ClFragment target;

  @UiThread
  public ClFragment_ViewBinding(ClFragment target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if an id is missing from the layout or the view is not of the
    // given class, so a layout mismatch fails at bind time.
    target.mTextContainer = Utils.findRequiredViewAsType(source, R.id.container_text, "field 'mTextContainer'", ScrollView.class);
    target.mClContent = Utils.findRequiredViewAsType(source, R.id.cl_content, "field 'mClContent'", RichTextView.class);
    target.mVp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'mVp'", ViewPager.class);
    target.mFabNext = Utils.findRequiredViewAsType(source, R.id.fab_next, "field 'mFabNext'", FloatingActionButton.class);
    target.mFontAdjust = Utils.findRequiredViewAsType(source, R.id.font_adjust, "field 'mFontAdjust'", FontAdjust.class);
  }

  @Override
  public void unbind() {
    ClFragment target = this.target;
    // A second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // With these fields null, callbacks such as ClFragment's blank-height listener can tell that
    // the view is gone.
    target.mTextContainer = null;
    target.mClContent = null;
    target.mVp = null;
    target.mFabNext = null;
    target.mFontAdjust = null;

    // The base binding is released last, after this subclass has cleared its own fields.
    super.unbind();
  }
}
