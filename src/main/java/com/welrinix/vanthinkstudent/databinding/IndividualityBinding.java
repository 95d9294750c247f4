/*
 * Holds the name text and root layout of an individuality row, plus two bindable values: the bean
 * and a callback that takes it. Subclasses implement setListener. No setter or getter for the bean
 * is declared here.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.vanthinkstudent.bean.individuality.IndividualityBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class IndividualityBinding extends ViewDataBinding {

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ConstraintLayout rootLayout;

  @Bindable
  protected IndividualityBean mIndividuality;

  @Bindable
  protected Function1<IndividualityBean, Unit> mListener;

  protected IndividualityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.rootLayout = rootLayout;
  }


  /**
   * Marked nullable, so callers may pass null to clear the callback.
   */
  public abstract void setListener(@Nullable Function1<IndividualityBean, Unit> Listener);
}
