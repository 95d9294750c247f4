/*
 * Binds PlFragment's views and clicks after the base fragment binding has run. Each required view
 * is found by id and cast, and binding fails if the view is missing or has another type. The four
 * clickable views (start, next, status, full) get debounced listeners, and each one calls the
 * fragment's single onClick. unbind() sets every bound field to null, removes the four listeners,
 * then unbinds the base, and it can run only once.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.pl;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.welrinix.student.R;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.welrinix.vanthinkstudent.base.BaseAppFragment_ViewBinding;
import com.welrinix.vanthinkstudent.library.widgets.HackViewPager;

public class PlFragment_ViewBinding extends BaseAppFragment_ViewBinding {

  private PlFragment target;

  /**
   * The clickable views are kept here so that unbind can remove their listeners after the
   * fragment's fields are already null.
   */
  private View startView;

  private View nextView;

  private View statusView;

  private View fullView;

  @UiThread
  public PlFragment_ViewBinding(final PlFragment target, View source) {
    // The base class binds its fields first.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView followed by castView keeps the plain View for the listener and for the
    // stored reference.
    view = Utils.findRequiredView(source, R.id.start, "field 'start' and method 'onClick'");
    target.start = Utils.castView(view, R.id.start, "field 'start'", ImageView.class);
    startView = view;
    // A debounced listener ignores further clicks, on any debounced view, until a posted task
    // turns clicks back on, so two fast taps run onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, com.welrinix.student.R.id.rv, "field 'rv'", RecyclerView.class);
    target.noText = Utils.findRequiredViewAsType(source, com.welrinix.student.R.id.no_text, "field 'noText'", TextView.class);
    view = Utils.findRequiredView(source, com.welrinix.student.R.id.next, "field 'next' and method 'onClick'");
    target.next = Utils.castView(view, com.welrinix.student.R.id.next, "field 'next'", FloatingActionButton.class);
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The pager field comes from the view with id img.
    target.vp = Utils.findRequiredViewAsType(source, com.welrinix.student.R.id.img, "field 'vp'", HackViewPager.class);
    target.english = Utils.findRequiredViewAsType(source, com.welrinix.student.R.id.english, "field 'english'", TextView.class);
    view = Utils.findRequiredView(source, com.welrinix.student.R.id.status, "field 'status' and method 'onClick'");
    target.status = Utils.castView(view, com.welrinix.student.R.id.status, "field 'status'", ImageView.class);
    statusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.window = Utils.findRequiredViewAsType(source, com.welrinix.student.R.id.window, "field 'window'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, com.welrinix.student.R.id.full, "field 'full' and method 'onClick'");
    target.full = Utils.castView(view, com.welrinix.student.R.id.full, "field 'full'", ImageView.class);
    fullView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, com.welrinix.student.R.id.common_toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    PlFragment target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.start = null;
    target.time = null;
    target.rv = null;
    target.noText = null;
    target.next = null;
    target.vp = null;
    target.english = null;
    target.status = null;
    target.window = null;
    target.full = null;
    target.toolbar = null;

    // The listeners are removed through the stored views, because the fragment's references were
    // set to null above.
    startView.setOnClickListener(null);
    startView = null;
    nextView.setOnClickListener(null);
    nextView = null;
    statusView.setOnClickListener(null);
    statusView = null;
    fullView.setOnClickListener(null);
    fullView = null;

    // The base unbind runs last, the reverse of the constructor's order.
    super.unbind();
  }
}
