/*
 * Holds the views of a searchable list: a title, a count, a search EditText with a clear image
 * inside a LinearLayout, and a RecyclerView. It defines no bindable variables and leaves binding
 * to a concrete subclass.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class WordbookBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView inputClear;

  @NonNull
  public final TextView countText;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final LinearLayout searchLayout;

  /**
   * Parameters are assigned by position. titleText and countText share a type, so swapping them
   * would still compile.
   */
  protected WordbookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, ImageView inputClear, TextView countText, RecyclerView rv,
      EditText searchEdit, LinearLayout searchLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.inputClear = inputClear;
    this.countText = countText;
    this.rv = rv;
    this.searchEdit = searchEdit;
    this.searchLayout = searchLayout;
  }
}
