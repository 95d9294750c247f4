/*
 * Abstract binding for a choice item row. It holds four views passed in by a subclass constructor
 * and three bindable values: an item bean, an Integer index and a callback that takes an Integer.
 * Only the listener has an abstract setter here; item and index are read back through nullable
 * getters.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.student.data.model.common.ChoiceItemBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class ChoiceItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView check;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView tvContent;

  @Bindable
  protected ChoiceItemBean item;

  @Bindable
  protected Integer index;

  @Bindable
  protected Function1<Integer, Unit> listener;

  protected ChoiceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView check, TextView tvLabel, ImageView icon, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.check = check;
    this.tvLabel = tvLabel;
    this.icon = icon;
    this.tvContent = tvContent;
  }

  @Nullable
  public ChoiceItemBean getItem() {
    return item;
  }

  @Nullable
  public Integer getIndex() {
    return index;
  }

  /**
   * Subclasses decide how the callback is stored and wired to the views.
   */
  public abstract void setListener(@Nullable Function1<Integer, Unit> listener);
}
