/*
 * Holds the views of a photo-work answer item: an arrow icon, a container, a topic RecyclerView, a
 * bottom panel, a divider and a topic title. It also carries one bindable answer content value
 * with a getter and two abstract setters. The getter returns whatever the subclass's setter last
 * stored, or null before any call.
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
import androidx.recyclerview.widget.RecyclerView;

import com.welrinix.student.data.model.homework.PhotoworkBean;

/**
 * Binding for a photo-work answer, with a rvTopic, a bottom panel and a count text.
 */
public abstract class PhotoworkAnswerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ConstraintLayout container;

  /**
   * RecyclerView shows nothing until the caller gives it an adapter; this binding only holds the
   * reference.
   */
  @NonNull
  public final RecyclerView rvTopic;

  @NonNull
  public final ConstraintLayout bottomPanel;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvTopicTitle;

  @Bindable
  protected PhotoworkBean.AnswerContent answerContent;

  /**
   * Arguments are positional; container and bottomPanel are both ConstraintLayouts, so swapping
   * them compiles but assigns the wrong view.
   */
  protected PhotoworkAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArrow, ConstraintLayout container, RecyclerView rvTopic, ConstraintLayout bottomPanel,
      View divider, TextView tvTopicTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.container = container;
    this.rvTopic = rvTopic;
    this.bottomPanel = bottomPanel;
    this.divider = divider;
    this.tvTopicTitle = tvTopicTitle;
  }

  @Nullable
  public PhotoworkBean.AnswerContent getAnswerContent() {
    return this.answerContent;
  }

  public abstract void setAnswerContent(@Nullable PhotoworkBean.AnswerContent answerContent);

  /**
   * Takes a nullable Integer, so null is a valid value that the implementing subclass has to
   * handle.
   */
  public abstract void setPosition(@Nullable Integer position);
}
