/*
 * Connects the word result fragment to its layout by finding the list by id. Unbind clears that
 * field, then runs the parent binding's unbind.
 */
package com.welrinix.vanthinkstudent.ui.exercise.detail;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.base.BaseAppFragment_ViewBinding;

public class WordDetailFragment_ViewBinding extends BaseAppFragment_ViewBinding {
  private WordDetailFragment target;

  @UiThread
  public WordDetailFragment_ViewBinding(WordDetailFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    WordDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;

    // The parent cleanup runs only after this class has dropped its own target and view
    // references.
    super.unbind();
  }
}
