/*
 * Abstract binding that holds a title-bar sub-binding, a refresh layout and a recycler view. All
 * three are set once in the constructor and exposed as final public fields for subclasses and
 * callers.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welrinix.student.widget.RefreshLayout;

public abstract class ActivityAiListBinding extends ViewDataBinding {
    @NonNull
    public final IncludeTitleBarBinding toolbarBinding;
    @NonNull
    public final RefreshLayout refresh;
    @NonNull
    public final RecyclerView recyclerView;

  protected ActivityAiListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        IncludeTitleBarBinding toolbarBinding, RefreshLayout refresh, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarBinding = toolbarBinding;
    // This binding is marked as the container of the included title bar, so rebind requests from
    // the title bar are routed through this binding.
    setContainedBinding(this.toolbarBinding);
    this.refresh = refresh;
    this.recyclerView = recyclerView;
  }


}
