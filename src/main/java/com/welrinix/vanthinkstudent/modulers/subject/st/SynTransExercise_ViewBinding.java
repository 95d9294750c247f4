/*
 * Binds SynTransExercise's views from its inflated layout and sends clicks on both buttons to the
 * fragment's clear method; unbind undoes all of it. The constructor finds each view by id, stores
 * it in the matching fragment field, and keeps the two clickable views so unbind can later remove
 * their listeners. unbind works once: it clears target first, so a second call throws.
 */
package com.welrinix.vanthinkstudent.modulers.subject.st;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.ui.exercise.game.st.StRecyclerView;

public class SynTransExercise_ViewBinding implements Unbinder {
  private SynTransExercise target;

  private View fabNextView;
  private View btClearView;

  /**
   * Each lookup throws if the layout has no view with that id or the view has another type, so the
   * fragment's fields are all set once this returns.
   */
  @UiThread
  public SynTransExercise_ViewBinding(final SynTransExercise target, View view) {
    this.target = target;

    target.mRvAnswer = Utils.findRequiredViewAsType(view, R.id.rv_answer, "field 'mRvAnswer'", StRecyclerView.class);
    target.mRvHint = Utils.findRequiredViewAsType(view, R.id.rv_hint, "field 'mRvHint'", StRecyclerView.class);
    target.mTvQuestion = Utils.findRequiredViewAsType(view, R.id.tv_question, "field 'mTvQuestion'", TextView.class);
    target.mTvAnswer = Utils.findRequiredViewAsType(view, R.id.tv_answer, "field 'mTvAnswer'", TextView.class);
    View nextView;
    nextView = Utils.findRequiredView(view, R.id.fab_next, "field 'mFabNext' and method 'clear'");
    target.mFabNext = Utils.castView(nextView, R.id.fab_next, "field 'mFabNext'", FloatingActionButton.class);
    fabNextView = nextView;
    // Butterknife's debouncing listener ignores clicks that arrive in quick succession, so a fast
    // double tap on next does not grade and advance at once.
    nextView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View p0
      ) {
        target.clear(p0);
      }
    });
    View clearView;
    clearView = Utils.findRequiredView(view, R.id.bt_clear, "field 'mFabClear' and method 'clear'");
    target.mFabClear = Utils.castView(clearView, R.id.bt_clear, "field 'mFabClear'", FloatingActionButton.class);
    btClearView = clearView;
    clearView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View p0
      ) {
        target.clear(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    SynTransExercise target = this.target;
    // target is cleared before the fields are, so a repeated unbind is caught here and not
    // half-run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvAnswer = null;
    target.mRvHint = null;
    target.mTvQuestion = null;
    target.mTvAnswer = null;
    target.mFabNext = null;
    target.mFabClear = null;

    // Removing the listeners drops their reference to the fragment held through the views.
    fabNextView.setOnClickListener(null);
    fabNextView = null;
    btClearView.setOnClickListener(null);
    btClearView = null;
  }
}
