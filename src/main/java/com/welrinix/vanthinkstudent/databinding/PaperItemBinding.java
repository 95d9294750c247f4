/*
 * Abstract binding for a paper list item. It holds nine views, set once by the subclass
 * constructor: a cover, count and score image, plus title, tag, score, time, count and status
 * text. It also holds a bindable PaperBean and a callback that takes that bean. There is no getter
 * for the paper here, and the listener's setter is left to subclasses.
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
import com.welrinix.vanthinkstudent.bean.paper.PaperBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class PaperItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivCount;

  @NonNull
  public final ImageView ivScore;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final CornerTextView tvTag;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvStatus;

  @Bindable
  protected PaperBean paper;

  @Bindable
  protected Function1<PaperBean, Unit> listener;

  protected PaperItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCover, ImageView ivCount, ImageView ivScore, TextView tvTitle,
      CornerTextView tvTag, TextView tvScore, TextView tvTime, TextView tvCount, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.ivCount = ivCount;
    this.ivScore = ivScore;
    this.tvTitle = tvTitle;
    this.tvTag = tvTag;
    this.tvScore = tvScore;
    this.tvTime = tvTime;
    this.tvCount = tvCount;
    this.tvStatus = tvStatus;
  }

  /**
   * Subclasses store the callback; its argument type matches the bound paper field.
   */
  public abstract void setListener(@Nullable Function1<PaperBean, Unit> listener);
}
