/*
 * Holds typed references to a list screen's views and has no data of its own: an included title
 * bar binding, a TextView and a RecyclerView. A subclass passes the views to the constructor,
 * which also links the title bar's binding to this one.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ContainedListBinding extends ViewDataBinding {
  @NonNull
  public final IncludeTitleBarBinding includedBar;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final RecyclerView rv;

  protected ContainedListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeTitleBarBinding includedBar, TextView emptyText, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedBar = includedBar;
    // Registers the included title bar binding as contained by this binding, so the library
    // schedules its pending bindings through this outer binding rather than on their own.
    setContainedBinding(this.includedBar);;
    this.emptyText = emptyText;
    this.rv = rv;
  }
}
