package com.welrinix.vanthinkstudent.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welrinix.student.data.model.homework.PhotoworkBean;

/**
 * Binding for a photo-work answer, with a list, a bottom panel and a count text.
 */
public abstract class PhotoworkAnswerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ConstraintLayout bottomPanel;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView countText;

  /**
   * Holds the answer content shown by this layout; it stays null until a value is bound.
   */
  @Bindable
  protected PhotoworkBean.AnswerContent answerContent;

  protected PhotoworkAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, ConstraintLayout container, RecyclerView list, ConstraintLayout bottomPanel,
      View divider, TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.container = container;
    this.list = list;
    this.bottomPanel = bottomPanel;
    this.divider = divider;
    this.countText = countText;
  }

  /**
   * Returns the last bound answer content, or null if none has been set yet.
   */
  @Nullable
  public PhotoworkBean.AnswerContent getAnswerContent() {
    return this.answerContent;
  }
}
