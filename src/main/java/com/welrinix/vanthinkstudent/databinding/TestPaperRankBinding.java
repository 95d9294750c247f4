/*
 * Holds final references to the views of a test-paper ranking screen, including three
 * RecyclerViews, a NestedScrollView, header images and score, time and rank texts, plus one nested
 * binding for the empty state. Its single bindable input is a TestPaperRankBean set through
 * setRankBean, which a subclass implements. The views themselves are fixed at construction and
 * never reassigned.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welrinix.student.data.model.testpaper.TestPaperRankBean;
import com.welrinix.vanthinkstudent.widget.PlaceHolderStatusBar;

public abstract class TestPaperRankBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final TextView chat;

  @NonNull
  public final ConstraintLayout classContainer;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ConstraintLayout rankLayout;

  @NonNull
  public final ImageView crownImage;

  @NonNull
  public final ImageView medalImage;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final ImageView starImage;

  @NonNull
  public final ImageView closeImage;

  /**
   * As a ViewStubBinding, this exposes that class's setVisible and setEnabled setters for the
   * empty state.
   */
  @NonNull
  public final ViewStubBinding emptyBinding;

  @NonNull
  public final ImageView noRank;

  @NonNull
  public final PlaceHolderStatusBar statusBar;

  /**
   * rv, rvMineContainer and rvRank are three separate RecyclerViews, and each needs its own
   * adapter and layout manager from the caller before it shows items.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView rvMineContainer;

  @NonNull
  public final RecyclerView rvRank;

  @NonNull
  public final ConstraintLayout statusContainer;

  /**
   * NestedScrollView takes part in nested scrolling with children that support it, as RecyclerView
   * does.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView title;

  @NonNull
  public final View topBlank;

  @NonNull
  public final LinearLayout tvClass;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView rankText;

  @NonNull
  public final View view;

  /**
   * Stays null until setRankBean is called; which views read it is up to the subclass.
   */
  @Bindable
  protected TestPaperRankBean rankBean;

  /**
   * Arguments are positional; runs of ImageViews and the three RecyclerViews share types, so a
   * swapped argument compiles but binds the wrong view.
   */
  protected TestPaperRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImage, ImageView shareImage, TextView chat,
      ConstraintLayout classContainer, ImageView avatarImage, ConstraintLayout rankLayout,
      ImageView crownImage, ImageView medalImage, ImageView arrowImage, ImageView starImage,
      ImageView closeImage, ViewStubBinding emptyBinding, ImageView noRank,
      PlaceHolderStatusBar statusBar, RecyclerView rv, View divider, RecyclerView rvMineContainer,
      RecyclerView rvRank, ConstraintLayout statusContainer, NestedScrollView scrollView,
      TextView title, View topBlank, LinearLayout tvClass, TextView scoreText,
      TextView timeText, TextView rankText, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.shareImage = shareImage;
    this.chat = chat;
    this.classContainer = classContainer;
    this.avatarImage = avatarImage;
    this.rankLayout = rankLayout;
    this.crownImage = crownImage;
    this.medalImage = medalImage;
    this.arrowImage = arrowImage;
    this.starImage = starImage;
    this.closeImage = closeImage;
    this.emptyBinding = emptyBinding;
    // Registering the nested empty-state binding ties its rebinds and lifecycle owner to this
    // binding.
    setContainedBinding(this.emptyBinding);
    this.noRank = noRank;
    this.statusBar = statusBar;
    this.rv = rv;
    this.divider = divider;
    this.rvMineContainer = rvMineContainer;
    this.rvRank = rvRank;
    this.statusContainer = statusContainer;
    this.scrollView = scrollView;
    this.title = title;
    this.topBlank = topBlank;
    this.tvClass = tvClass;
    this.scoreText = scoreText;
    this.timeText = timeText;
    this.rankText = rankText;
    this.view = view;
  }

  public abstract void setRankBean(@Nullable TestPaperRankBean rankBean);
}
