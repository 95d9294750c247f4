/*
 * Abstract binding for a wordbook study setting row. It keeps the row's ConstraintLayout, icon and
 * check images and name text, all set once by the subclass constructor. It also keeps a bindable
 * WordbookStudySettingBean.ListBean and a callback that takes that same type. Only the listener
 * setter is declared, as abstract, which leaves its wiring to subclasses.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.student.data.model.wordbook.WordbookStudySettingBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class WordbookSettingItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvName;

  @Bindable
  protected WordbookStudySettingBean.ListBean item;

  @Bindable
  protected Function1<WordbookStudySettingBean.ListBean, Unit> listener;

  protected WordbookSettingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView ivIcon, ImageView ivCheck, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.ivIcon = ivIcon;
    this.ivCheck = ivCheck;
    this.tvName = tvName;
  }

  /**
   * The callback receives the same ListBean type as the bound item field.
   */
  public abstract void setListener(
      @Nullable Function1<WordbookStudySettingBean.ListBean, Unit> listener);
}
