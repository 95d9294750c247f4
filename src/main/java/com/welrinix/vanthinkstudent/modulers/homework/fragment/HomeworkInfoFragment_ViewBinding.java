/*
 * Extends the parent binding: the super constructor binds the list views, and then the reward
 * button gets a debouncing click listener that forwards to the fragment's onClick.
 */
package com.welrinix.vanthinkstudent.modulers.homework.fragment;

import androidx.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.library.fragment.RefreshFragment_ViewBinding;

public class HomeworkInfoFragment_ViewBinding extends RefreshFragment_ViewBinding {
  private HomeworkInfoFragment target;

  private View rewardView;

  @UiThread
  public HomeworkInfoFragment_ViewBinding(final HomeworkInfoFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.reward, "method 'onClick'");
    rewardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Clears this class's own click listener and reference first, then lets the parent unbind null
    // the inherited fields; a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    rewardView.setOnClickListener(null);
    rewardView = null;

    super.unbind();
  }
}
