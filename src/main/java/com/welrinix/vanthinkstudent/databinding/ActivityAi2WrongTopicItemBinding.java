package com.welrinix.vanthinkstudent.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.student.data.model.ai.Ai2WrongTopicBean;

/**
 * Row holding a root layout and a topic text, plus the bindable item of type
 * Ai2WrongTopicBean.Itema.
 */
public abstract class ActivityAi2WrongTopicItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView topicText;

  @Bindable
  protected Ai2WrongTopicBean.Itema item;

  protected ActivityAi2WrongTopicItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, TextView topicText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.topicText = topicText;
  }

  /**
   * Null until an item is bound, so callers must check it before use.
   */
  @Nullable
  public Ai2WrongTopicBean.Itema getItem() {
    return item;
  }
}
