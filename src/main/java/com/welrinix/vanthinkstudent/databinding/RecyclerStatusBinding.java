package com.welrinix.vanthinkstudent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds a status stub, a list and a footer.
 */
public abstract class RecyclerStatusBinding extends ViewDataBinding {
  @NonNull
  public final ViewStubBinding includedStatus;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TitleStatusBinding includedFooter;

  protected RecyclerStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewStubBinding includedStatus, RecyclerView rvList, TitleStatusBinding includedFooter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedStatus = includedStatus;
    // Both included bindings are marked as contained, so rebind requests from either go through
    // this binding.
    setContainedBinding(this.includedStatus);
    this.rvList = rvList;
    this.includedFooter = includedFooter;
    setContainedBinding(this.includedFooter);
  }
}
