package com.welrinix.vanthinkstudent.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.student.data.model.wordbook.WordbookHomeBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Holds one icon view and declares two bindable variables, the WordbookHomeBean.IconBean shown and
 * a Kotlin callback that takes it. A subclass must supply the view.
 */
public abstract class WordbookIconBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @Bindable
  protected WordbookHomeBean.IconBean mIconBean;

  /**
   * Protected with no accessor here, so only a subclass can set the callback.
   */
  @Bindable
  protected Function1<WordbookHomeBean.IconBean, Unit> mIconListener;

  protected WordbookIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
  }
}
