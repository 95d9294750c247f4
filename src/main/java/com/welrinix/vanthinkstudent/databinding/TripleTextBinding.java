/*
 * Abstract binding holding three TextViews of one layout, each final and set once by the subclass
 * constructor; it declares no bindable variables, so it serves only as a typed view holder.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TripleTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTotalNum;

  protected TripleTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvOne, TextView tvThree, TextView tvTotalNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvOne = tvOne;
    this.tvThree = tvThree;
    this.tvTotalNum = tvTotalNum;
  }
}
