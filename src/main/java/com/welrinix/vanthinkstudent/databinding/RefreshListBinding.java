/*
 * Holds eight views of a refreshable list layout: title, subtitle, empty and action texts, a
 * RefreshLayout, two RecyclerViews and a bottom LinearLayout. All are final, non-null and assigned
 * once in the protected constructor.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welrinix.student.widget.RefreshLayout;

public abstract class RefreshListBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final RefreshLayout refresh;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final RecyclerView secondListView;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final LinearLayout bottomContainer;

  /**
   * Four TextViews and two RecyclerViews share types, so the arguments must follow field order
   * exactly. A swapped pair still compiles but binds the wrong view.
   */
  protected RefreshListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView subtitleText, TextView emptyText, RefreshLayout refresh,
      RecyclerView listView, RecyclerView secondListView, TextView actionText,
      LinearLayout bottomContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.emptyText = emptyText;
    this.refresh = refresh;
    this.listView = listView;
    this.secondListView = secondListView;
    this.actionText = actionText;
    this.bottomContainer = bottomContainer;
  }
}
