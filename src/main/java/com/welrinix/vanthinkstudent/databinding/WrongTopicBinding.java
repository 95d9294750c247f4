/*
 * Abstract binding for a wrong-topic screen with a HeadContainerView, a RefreshLayout, a
 * RecyclerView of entries and several text and image views. An included title bar and an included
 * network-status layout are kept as child bindings. One Ai2WrongTopicBean variable is set through
 * the abstract setWrongTopic, which a subclass implements, and read back through getWrongTopic.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welrinix.student.data.model.ai.Ai2WrongTopicBean;
import com.welrinix.student.widget.HeadContainerView;
import com.welrinix.student.widget.RefreshLayout;

public abstract class WrongTopicBinding extends ViewDataBinding {
  @NonNull
  public final HeadContainerView headerView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ConstraintLayout contentPanel;

  @NonNull
  public final IncludeTitleBarBinding titleBar;

  @NonNull
  public final ViewStubBinding netStatusLayout;

  @NonNull
  public final ImageView badgeIcon;

  @NonNull
  public final RefreshLayout refresh;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ConstraintLayout bottomPanel;

  @NonNull
  public final LinearLayout actionRow;

  @NonNull
  public final TextView countText;

  @NonNull
  public final ImageView worngIcon;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final RecyclerView wrongTopicList;

  @NonNull
  public final TextView hintText;

  /**
   * Protected, so only this class, its subclasses and the same package write it directly.
   */
  @Bindable
  protected Ai2WrongTopicBean wrongTopic;

  protected WrongTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeadContainerView headerView, ImageView iconView, ConstraintLayout contentPanel,
      IncludeTitleBarBinding titleBar, ViewStubBinding netStatusLayout, ImageView badgeIcon,
      RefreshLayout refresh, TextView titleText, TextView subtitleText,
      ConstraintLayout bottomPanel, LinearLayout actionRow, TextView countText,
      ImageView worngIcon, TextView scoreText, RecyclerView wrongTopicList, TextView hintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerView = headerView;
    this.iconView = iconView;
    this.contentPanel = contentPanel;
    this.titleBar = titleBar;
    // Registers the included binding as contained in this one; the field must be assigned first
    // because the call receives the field's value.
    setContainedBinding(this.titleBar);
    this.netStatusLayout = netStatusLayout;
    setContainedBinding(this.netStatusLayout);
    this.badgeIcon = badgeIcon;
    this.refresh = refresh;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.bottomPanel = bottomPanel;
    this.actionRow = actionRow;
    this.countText = countText;
    this.worngIcon = worngIcon;
    this.scoreText = scoreText;
    this.wrongTopicList = wrongTopicList;
    this.hintText = hintText;
  }

  public abstract void setWrongTopic(@Nullable Ai2WrongTopicBean wrongTopic);

  /**
   * Returns the field as is; null until a subclass's setter has stored a value.
   */
  @Nullable
  public Ai2WrongTopicBean getWrongTopic() {
    return wrongTopic;
  }
}
