/*
 * Holds an ImageView, a RecyclerView and a TextView as final fields set once by the constructor.
 * There are no bindable variables, so any content is pushed onto these views by callers.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListPageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView emptyText;

  protected ListPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, RecyclerView list, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.list = list;
    this.emptyText = emptyText;
  }
}
