/*
 * Holds the left and right icons of a textbook row and declares the TextbookItem as a bindable
 * variable; getTextbookItem returns the item a subclass last stored, or null before one is set.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.vanthinkstudent.bean.wordbook.TextBookListBean;

public abstract class TextbookItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  /**
   * Written only by subclasses; this class declares no setter for it.
   */
  @Bindable
  protected TextBookListBean.TextbookItem mTextbookItem;

  protected TextbookItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView leftIcon, ImageView rightIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
  }

  @Nullable
  public TextBookListBean.TextbookItem getTextbookItem() {
    return mTextbookItem;
  }
}
