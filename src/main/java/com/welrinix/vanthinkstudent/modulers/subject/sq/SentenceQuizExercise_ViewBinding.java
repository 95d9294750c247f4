/*
 * Connects SentenceQuizExercise's view fields to the views in its layout and routes taps on the
 * next button to next(); unbind clears those fields and the listener. Binding needs the inflated
 * layout, and unbind may run only once, since a second call throws.
 */
package com.welrinix.vanthinkstudent.modulers.subject.sq;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrinix.student.R;

public class SentenceQuizExercise_ViewBinding implements Unbinder {
  private SentenceQuizExercise target;

  private View fabNextView;

  @UiThread
  public SentenceQuizExercise_ViewBinding(final SentenceQuizExercise target, View source) {
    this.target = target;

    target.mQuestion = Utils.findRequiredViewAsType(source, R.id.question, "field 'mQuestion'", TextView.class);
    target.mSqOption = Utils.findRequiredViewAsType(source, R.id.sq_option, "field 'mSqOption'", LinearLayout.class);
    View view;
    // The next button is looked up once for both the field and the click handler, and fabNextView
    // keeps it so unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.fab_next, "field 'mFabNext' and method 'next'");
    target.mFabNext = Utils.castView(view, R.id.fab_next, "field 'mFabNext'", FloatingActionButton.class);
    fabNextView = view;
    // DebouncingOnClickListener filters rapid repeated taps, so a quick double tap does not reach
    // next() twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.next();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SentenceQuizExercise target = this.target;
    // Clearing target first makes any later unbind call fail here instead of clearing fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mQuestion = null;
    target.mSqOption = null;
    target.mFabNext = null;

    fabNextView.setOnClickListener(null);
    fabNextView = null;
  }
}
