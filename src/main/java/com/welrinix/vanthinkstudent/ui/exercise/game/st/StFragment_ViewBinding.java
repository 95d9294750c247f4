/*
 * A ButterKnife binding for StFragment. The constructor finds the required views by id, fills the
 * fragment's fields and attaches debounced click listeners that call onClick. unbind undoes all of
 * this.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.st;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.base.BaseAppFragment_ViewBinding;

public class StFragment_ViewBinding extends BaseAppFragment_ViewBinding {
  private StFragment target;

  private View fabNextView;

  private View clearView;

  @UiThread
  public StFragment_ViewBinding(final StFragment target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the layout lacks the id or the view has a different type,
    // so the layout must contain all these views.
    target.mRvAnswer = Utils.findRequiredViewAsType(source, R.id.rv_answer, "field 'mRvAnswer'", StRecyclerView.class);
    target.mRvHint = Utils.findRequiredViewAsType(source, R.id.rv_hint, "field 'mRvHint'", StRecyclerView.class);
    target.mTvQuestion = Utils.findRequiredViewAsType(source, R.id.tv_question, "field 'mTvQuestion'", TextView.class);
    target.mTvAnswer = Utils.findRequiredViewAsType(source, R.id.tv_answer, "field 'mTvAnswer'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.fab_next, "field 'mFabNext' and method 'onClick'");
    target.mFabNext = Utils.castView(view, R.id.fab_next, "field 'mFabNext'", FloatingActionButton.class);
    // The button view is kept so unbind can detach its listener.
    fabNextView = view;
    // Debounced, so rapid repeated taps reach onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_clear, "field 'mFabClear' and method 'onClick'");
    target.mFabClear = Utils.castView(view, R.id.bt_clear, "field 'mFabClear'", FloatingActionButton.class);
    // Kept for the same reason as fabNextView.
    clearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    StFragment target = this.target;
    // A second unbind call fails at once instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvAnswer = null;
    target.mRvHint = null;
    target.mTvQuestion = null;
    target.mTvAnswer = null;
    target.mFabNext = null;
    target.mFabClear = null;

    // Removing the listeners keeps the buttons from calling a fragment whose fields are now null.
    fabNextView.setOnClickListener(null);
    fabNextView = null;
    clearView.setOnClickListener(null);
    clearView = null;

    // The base binding is released last, after this class's own fields.
    super.unbind();
  }
}
