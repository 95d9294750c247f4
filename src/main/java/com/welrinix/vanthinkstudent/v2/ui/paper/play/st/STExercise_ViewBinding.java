/*
 * Binds STExercise's list, text and button views from the inflated layout and routes clear-button
 * taps to its clear method. unbind clears the fields and detaches the click listener.
 */
package com.welrinix.vanthinkstudent.v2.ui.paper.play.st;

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

public class STExercise_ViewBinding implements Unbinder {
  private STExercise target;

  private View clearButton;

  @UiThread
  public STExercise_ViewBinding(final STExercise target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type.
    target.mRvAnswer = Utils.findRequiredViewAsType(source, R.id.rv_answer, "field 'mRvAnswer'", StRecyclerView.class);
    target.mRvHint = Utils.findRequiredViewAsType(source, R.id.rv_hint, "field 'mRvHint'", StRecyclerView.class);
    target.mTvQuestion = Utils.findRequiredViewAsType(source, R.id.tv_question, "field 'mTvQuestion'", TextView.class);
    target.mTvAnswer = Utils.findRequiredViewAsType(source, R.id.tv_answer, "field 'mTvAnswer'", TextView.class);
    // The button is looked up once because it serves both the mFabClear field and the clear
    // handler.
    View bt_clear = Utils.findRequiredView(source, R.id.bt_clear, "field 'mFabClear' and method 'clear'");
    target.mFabClear = Utils.castView(bt_clear, R.id.bt_clear, "field 'mFabClear'", FloatingActionButton.class);
    // Kept so unbind can detach the click listener.
    clearButton = bt_clear;
    // DebouncingOnClickListener suppresses clicks that arrive in quick succession, so one burst of
    // taps runs clear once.
    bt_clear.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clear(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    STExercise target = this.target;
    // Unbinding is allowed once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvAnswer = null;
    target.mRvHint = null;
    target.mTvQuestion = null;
    target.mTvAnswer = null;
    target.mFabClear = null;

    // Detaching the listener drops the button's reference to the fragment through target.
    clearButton.setOnClickListener(null);
    clearButton = null;
  }
}
