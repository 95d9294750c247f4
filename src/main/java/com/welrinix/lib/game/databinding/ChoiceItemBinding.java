/*
 * Holds the single ChoiceItemView of a choice-item layout plus three bindable values, text, state
 * and option, which subclasses bind to that view.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.lib.game.bean.WkOptionBean;
import com.welrinix.lib.game.widget.ChoiceItemView;

public abstract class ChoiceItemBinding extends ViewDataBinding {
  @NonNull
  public final ChoiceItemView choiceView;

  @Bindable
  protected String text;

  /**
   * Boxed Integer, so it is null until a state is assigned.
   */
  @Bindable
  protected Integer state;

  @Bindable
  protected WkOptionBean option;

  protected ChoiceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChoiceItemView choiceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.choiceView = choiceView;
  }
}
