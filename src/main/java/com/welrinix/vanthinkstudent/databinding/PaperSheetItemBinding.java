/*
 * Abstract binding for a paper sheet row: count and score images, a CornerTextView start, the
 * number, content and index text views, a bindable PaperSheetBean and a Kotlin callback that takes
 * a PaperSheetBean. The constructor stores the six views. Subclasses implement setOnSelect; no
 * setter for mPaperSheet is declared here.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.student.widget.CornerTextView;
import com.welrinix.vanthinkstudent.bean.paper.PaperSheetBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class PaperSheetItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCount;

  @NonNull
  public final ImageView ivScore;

  @NonNull
  public final CornerTextView start;

  @NonNull
  public final TextView numberText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView indexText;

  @Bindable
  protected PaperSheetBean mPaperSheet;

  /**
   * Receives the PaperSheetBean, so a handler gets the row's data. setOnSelect's nullable
   * parameter lets the callback be null.
   */
  @Bindable
  protected Function1<PaperSheetBean, Unit> mOnSelect;

  protected PaperSheetItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCount, ImageView ivScore, CornerTextView start, TextView numberText,
      TextView contentText, TextView indexText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCount = ivCount;
    this.ivScore = ivScore;
    this.start = start;
    this.numberText = numberText;
    this.contentText = contentText;
    this.indexText = indexText;
  }

  public abstract void setOnSelect(
      @Nullable Function1<PaperSheetBean, Unit> OnSelect);
}
