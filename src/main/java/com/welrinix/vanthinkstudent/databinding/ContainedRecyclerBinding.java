/*
 * Holds typed references to a TextView, an included title bar binding and a RecyclerView for one
 * layout. The constructor stores each view as given and links the title bar's binding to this
 * outer binding.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ContainedRecyclerBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  @NonNull
  public final IncludeTitleBarBinding includedBar;

  @NonNull
  public final RecyclerView rv;

  protected ContainedRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView, IncludeTitleBarBinding includedBar, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
    this.includedBar = includedBar;
    // Without this call the included title bar binding would have no containing binding, and its
    // rebinds would be scheduled apart from this one.
    setContainedBinding(this.includedBar);;
    this.rv = rv;
  }
}
