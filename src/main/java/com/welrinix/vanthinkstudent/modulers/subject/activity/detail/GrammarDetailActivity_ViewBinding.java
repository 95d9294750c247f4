/*
 * Puts the RecyclerView from the activity's layout into GrammarDetailActivity's mRv field and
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

public class GrammarDetailActivity_ViewBinding implements Unbinder {
  private GrammarDetailActivity target;

  @UiThread
  public GrammarDetailActivity_ViewBinding(GrammarDetailActivity target) {
    // Uses the decor view, so the list is searched for in the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GrammarDetailActivity_ViewBinding(GrammarDetailActivity target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or it is not a RecyclerView.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GrammarDetailActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mRv = null;
  }
}
