package com.welrinix.vanthinkstudent.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welrinix.student.data.model.wordbook.WordbookRankBean;
import com.welrinix.vanthinkstudent.widget.PlaceHolderStatusBar;

/**
 * Word book ranking screen. It has a header with crown and avatar, two ranking lists, a bottom row
 * with name, score and rank, and an included progress header.
 */
public abstract class WordbookRankBinding extends ViewDataBinding {
  /**
   * Bean read by the concrete binding's expressions. Outside callers change it through
   * setRankBean.
   */
  @Bindable
  protected WordbookRankBean mRankBean;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ImageView crownImage;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ViewStubBinding progressHeader;

  @NonNull
  public final ImageView mascotImage;

  @NonNull
  public final PlaceHolderStatusBar statusBar;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView rankList;

  @NonNull
  public final RecyclerView friendList;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final View line;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final TextView rankText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final View bottomDivider;

  protected WordbookRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImage, ImageView shareImage, ConstraintLayout headerLayout,
      ImageView crownImage, ImageView avatarImage, ViewStubBinding progressHeader,
      ImageView mascotImage, PlaceHolderStatusBar statusBar, View divider, RecyclerView rankList,
      RecyclerView friendList, ConstraintLayout bottomLayout, NestedScrollView scrollView,
      TextView nameText, View line, TextView scoreText, TextView rankText, TextView tipText,
      View bottomDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.shareImage = shareImage;
    this.headerLayout = headerLayout;
    this.crownImage = crownImage;
    this.avatarImage = avatarImage;
    this.progressHeader = progressHeader;
    // progressHeader is an included binding. Registering it makes this binding's rebind also run
    // its pending bindings. It must follow the assignment, because it passes the field.
    setContainedBinding(this.progressHeader);
    this.mascotImage = mascotImage;
    this.statusBar = statusBar;
    this.divider = divider;
    this.rankList = rankList;
    this.friendList = friendList;
    this.bottomLayout = bottomLayout;
    this.scrollView = scrollView;
    this.nameText = nameText;
    this.line = line;
    this.scoreText = scoreText;
    this.rankText = rankText;
    this.tipText = tipText;
    this.bottomDivider = bottomDivider;
  }

  /**
   * Implemented by the concrete binding. A null bean is allowed.
   */
  public abstract void setRankBean(@Nullable WordbookRankBean rankBean);
}
