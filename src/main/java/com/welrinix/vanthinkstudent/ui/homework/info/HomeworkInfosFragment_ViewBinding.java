/*
 * Fills the fragment's view fields from the inflated layout and routes clicks on the share and
 * reward views to its onClick. The constructor throws if a required view is missing or has the
 * wrong type. unbind undoes each step by clearing the fields and listeners, and it may run only
 * once.
 */
package com.welrinix.vanthinkstudent.ui.homework.info;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.base.BaseAppFragment_ViewBinding;
import com.welrinix.vanthinkstudent.widget.StatusLayout;

public class HomeworkInfosFragment_ViewBinding extends BaseAppFragment_ViewBinding {
  private HomeworkInfosFragment target;

  /**
   * Kept only so unbind can remove the listener; the reward view has no field on the fragment.
   */
  private View shareView;

  private View rewardView;

  /**
   * One lookup of the share view feeds both the cast mShare field and its click listener, while
   * the reward view is looked up just for its listener. DebouncingOnClickListener filters rapid
   * repeat clicks before passing them on to onClick.
   */
  @UiThread
  public HomeworkInfosFragment_ViewBinding(final HomeworkInfosFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mStatusLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.status_layout, "field 'mStatusLayout'", StatusLayout.class);
    target.mRv = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mSwipeRefreshLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.status_content_view, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    view = butterknife.internal.Utils.findRequiredView(source, R.id.share, "field 'mShare' and method 'onClick'");
    target.mShare = butterknife.internal.Utils.castView(view, R.id.share, "field 'mShare'", FloatingActionButton.class);
    shareView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.reward, "method 'onClick'");
    rewardView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    HomeworkInfosFragment target = this.target;
    // A second call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStatusLayout = null;
    target.mRv = null;
    target.mSwipeRefreshLayout = null;
    target.mShare = null;

    // Removing the listeners drops their references back to the fragment.
    shareView.setOnClickListener(null);
    shareView = null;
    rewardView.setOnClickListener(null);
    rewardView = null;

    // The parent binding is released last, after this class has cleared its own fields.
    super.unbind();
  }
}
