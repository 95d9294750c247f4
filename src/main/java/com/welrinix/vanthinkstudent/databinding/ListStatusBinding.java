/*
 * Holds a title bar include, a network-status include, a RecyclerView and a summary TextView, all
 * final and set once in the constructor.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Like ActivityDailyListeningHistory2Binding, but shows a TextView for the empty state and uses an
 * IncludeTitleBarBinding for the title.
 */
public abstract class ListStatusBinding extends ViewDataBinding {
  @NonNull
  public final IncludeTitleBarBinding titleBar;

  @NonNull
  public final ViewStubBinding netStatus;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView summary;

  protected ListStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeTitleBarBinding titleBar, ViewStubBinding netStatus, RecyclerView rv,
      TextView summary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    // Each include is registered as a child right after its field is set, so it rebinds and
    // reports pending work through this binding. rv and summary are plain views and need no
    // registration.
    setContainedBinding(this.titleBar);
    this.netStatus = netStatus;
    setContainedBinding(this.netStatus);
    this.rv = rv;
    this.summary = summary;
  }
}
