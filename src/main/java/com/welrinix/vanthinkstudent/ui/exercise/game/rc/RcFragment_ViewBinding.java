/*
 * Binds the fragment's view fields by id on construction and wires the next button's clicks to
 * RcFragment.onClick. unbind reverses this once.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.rc;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.base.BaseAppFragment_ViewBinding;
import com.welrinix.vanthinkstudent.widget.FontAdjust;
import com.welrinix.vanthinkstudent.widget.OptionsView;

public class RcFragment_ViewBinding extends BaseAppFragment_ViewBinding {
  private RcFragment target;

  private View fabNextView;

  @UiThread
  public RcFragment_ViewBinding(final RcFragment target, View view) {
    super(target, view);

    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is absent or the view has
    // another type, so the layout must contain all five views.
    target.mScrollView = Utils.findRequiredViewAsType(view, R.id.scroll_view, "field 'mScrollView'", ScrollView.class);
    target.mArticleView = Utils.findRequiredViewAsType(view, R.id.ss_view, "field 'mArticleView'", TextView.class);
    target.mOptions = Utils.findRequiredViewAsType(view, R.id.optionlist, "field 'mOptions'", OptionsView.class);
    View view1;
    view1 = Utils.findRequiredView(view, R.id.fab_next, "field 'mFabNext' and method 'onClick'");
    target.mFabNext = Utils.castView(view1, R.id.fab_next, "field 'mFabNext'", FloatingActionButton.class);
    // Kept so that unbind can remove the click listener after the target's fields are cleared.
    fabNextView = view1;
    // The debouncing listener collapses rapid repeated taps into a single call to onClick.
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mFontAdjust = Utils.findRequiredViewAsType(view, R.id.font_adjust, "field 'mFontAdjust'", FontAdjust.class);
  }

  @Override
  public void unbind() {
    RcFragment target = this.target;
    // Calling unbind twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mScrollView = null;
    target.mArticleView = null;
    target.mOptions = null;
    target.mFabNext = null;
    target.mFontAdjust = null;

    fabNextView.setOnClickListener(null);
    fabNextView = null;

    // The base bindings are released after this class's own.
    super.unbind();
  }
}
