/*
 * Puts the RecyclerView from the activity's layout into SentenceDetailActivity's mRv field and
 * nulls it on unbind; a second unbind throws IllegalStateException.
 */
package com.welrinix.vanthinkstudent.modulers.subject.activity.detail;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrinix.student.R;

public class SentenceDetailActivity_ViewBinding implements Unbinder {
  private SentenceDetailActivity target;

  @UiThread
  public SentenceDetailActivity_ViewBinding(SentenceDetailActivity target) {
    // Uses the decor view, so the list is searched for in the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SentenceDetailActivity_ViewBinding(SentenceDetailActivity target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or it is not a RecyclerView.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SentenceDetailActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mRv = null;
  }
}
