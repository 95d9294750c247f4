/*
 * Holds the views of a wordbook ranking screen and a bindable WordbookRankBean. The views include
 * a header with back, share, crown and avatar images, score and rank texts, two RecyclerViews
 * inside a NestedScrollView, and an included progress header. The constructor only stores the
 * views and registers the nested binding. The bean arrives solely through the abstract
 * setRankBean.
 */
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

public abstract class WordbookRankBinding extends ViewDataBinding {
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

  /**
   * A nested binding rather than a View; its own views are reached through it.
   */
  @NonNull
  public final ViewStubBinding progressHeader;

  @NonNull
  public final ImageView noRank;

  @NonNull
  public final PlaceHolderStatusBar statusBar;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView rvMineContainer;

  @NonNull
  public final RecyclerView rvRank;

  @NonNull
  public final ConstraintLayout statusContainer;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView title;

  @NonNull
  public final View topBlank;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final TextView rankText;

  @NonNull
  public final TextView tvScreen;

  @NonNull
  public final View view;

  /**
   * Parameters are assigned by position, and many share the ImageView, View, RecyclerView or
   * TextView types. A reorder compiles but swaps views.
   */
  protected WordbookRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImage, ImageView shareImage, ConstraintLayout headerLayout,
      ImageView crownImage, ImageView avatarImage, ViewStubBinding progressHeader,
      ImageView noRank, PlaceHolderStatusBar statusBar, View divider, RecyclerView rvMineContainer,
      RecyclerView rvRank, ConstraintLayout statusContainer, NestedScrollView scrollView,
      TextView title, View topBlank, TextView scoreText, TextView rankText, TextView tvScreen,
      View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.shareImage = shareImage;
    this.headerLayout = headerLayout;
    this.crownImage = crownImage;
    this.avatarImage = avatarImage;
    this.progressHeader = progressHeader;
    // Registers the progress header as a child binding, so its pending bindings run together with
    // this one's.
    setContainedBinding(this.progressHeader);
    this.noRank = noRank;
    this.statusBar = statusBar;
    this.divider = divider;
    this.rvMineContainer = rvMineContainer;
    this.rvRank = rvRank;
    this.statusContainer = statusContainer;
    this.scrollView = scrollView;
    this.title = title;
    this.topBlank = topBlank;
    this.scoreText = scoreText;
    this.rankText = rankText;
    this.tvScreen = tvScreen;
    this.view = view;
  }

  /**
   * Accepts null; the implementing subclass decides how the bean is stored and which views it
   * refreshes.
   */
  public abstract void setRankBean(@Nullable WordbookRankBean rankBean);
}
