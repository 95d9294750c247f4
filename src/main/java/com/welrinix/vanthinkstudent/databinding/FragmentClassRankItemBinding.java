/*
 * Holds two RecyclerViews, an ImageView and a RefreshLayout as public final fields, each set once
 * from the constructor arguments.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welrinix.student.widget.RefreshLayout;

public abstract class FragmentClassRankItemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView mineContainer;

  @NonNull
  public final ImageView rankEmpty;

  @NonNull
  public final RefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  /**
   * Each view is stored unchanged; _localFieldCount goes to ViewDataBinding as the number of
   * observed fields.
   */
  protected FragmentClassRankItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView mineContainer, ImageView rankEmpty, RefreshLayout refreshLayout,
      RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mineContainer = mineContainer;
    this.rankEmpty = rankEmpty;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
  }
}
