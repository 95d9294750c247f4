/*
 * Connects FeedbackQuestionFragment to its view. The constructor looks up et_feedback into
 * mEtFeedback and puts a debouncing click listener on bt_submit that forwards to onClick. It keeps
 * the button in a field so unbind can detach the listener later.
 */
package com.welrinix.vanthinkstudent.modulers.profile;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrinix.student.R;

/**
 * 问题反馈
 */
public class FeedbackQuestionFragment_ViewBinding implements Unbinder {
  private FeedbackQuestionFragment target;

  private View viewBtSubmit;

  @UiThread
  public FeedbackQuestionFragment_ViewBinding(final FeedbackQuestionFragment target, View source) {
    this.target = target;

    View view;
    // If the id is absent or the view is not an EditText, this throws an exception naming the
    // field, so a layout change breaks binding early.
    target.mEtFeedback = Utils.findRequiredViewAsType(source, R.id.et_feedback,
      "field 'mEtFeedback'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_submit,
      "method 'onClick'");
    viewBtSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedbackQuestionFragment target = this.target;
    // target doubles as the bound flag, so unbind works once and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtFeedback = null;

    viewBtSubmit.setOnClickListener(null);
    viewBtSubmit = null;
  }
}
