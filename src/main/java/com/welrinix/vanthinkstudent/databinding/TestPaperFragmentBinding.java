/*
 * Holds the views of a test paper list screen: a FrameLayout container, a RefreshLayout, a
 * RecyclerView and an image for the empty case. No bindable variables are declared, and a subclass
 * supplies all four views through the constructor.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welrinix.student.widget.RefreshLayout;

public abstract class TestPaperFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RefreshLayout refresh;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Only stored here; nothing in this class sets its visibility.
   */
  @NonNull
  public final ImageView testPaperEmpty;

  protected TestPaperFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, RefreshLayout refresh, RecyclerView recyclerView,
      ImageView testPaperEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.refresh = refresh;
    this.recyclerView = recyclerView;
    this.testPaperEmpty = testPaperEmpty;
  }
}
