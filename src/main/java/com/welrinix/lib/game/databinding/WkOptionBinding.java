/*
 * Binding for an option row that nests an OptionItemBinding. It takes an option bean, an index and
 * three Kotlin callbacks as bindable variables, and the constructor links the nested binding to
 * this one.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.lib.game.bean.WkOptionBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class WkOptionBinding extends ViewDataBinding {
  @NonNull
  public final View viewRoot;

  @NonNull
  public final OptionItemBinding includedBinding;

  @Bindable
  protected WkOptionBean option;

  @Bindable
  protected Integer index;

  /**
   * Kotlin function types seen from Java: Function0<Unit> is a no-argument action and
   * Function1<Integer, Unit> takes an Integer; both are called with invoke().
   */
  @Bindable
  protected Function0<Unit> onFirstClick;

  @Bindable
  protected Function0<Unit> onSecondClick;

  @Bindable
  protected Function1<Integer, Unit> onIndexSelected;

  protected WkOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View viewRoot, OptionItemBinding includedBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewRoot = viewRoot;
    this.includedBinding = includedBinding;
    // Linking after assignment lets the nested binding share this binding's lifecycle owner and
    // pending rebinds.
    setContainedBinding(this.includedBinding);
  }
}
