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

/**
 * Abstract binding for the test paper rank screen. Every view field is assigned once in the
 * constructor and marked non-null, so callers can use them without null checks.
 */
public abstract class TestPaperRankBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout headerLayout;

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

  @NonNull
  public final ViewStubBinding emptyBinding;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final PlaceHolderStatusBar statusBar;

  @NonNull
  public final RecyclerView rankList;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView scoreList;

  @NonNull
  public final RecyclerView detailList;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final View spacer;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView rankText;

  @NonNull
  public final View footerView;

  /**
   * The only bindable variable here. It is set through setRankBean, which accepts null.
   */
  @Bindable
  protected TestPaperRankBean rankBean;

  /**
   * The concrete subclass passes the views in this fixed order. Many neighbouring parameters share
   * a type, so a swapped argument would still compile and bind the wrong view.
   */
  protected TestPaperRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImage, ImageView shareImage, TextView titleText,
      ConstraintLayout headerLayout, ImageView avatarImage, ConstraintLayout rankLayout,
      ImageView crownImage, ImageView medalImage, ImageView arrowImage, ImageView starImage,
      ImageView closeImage, ViewStubBinding emptyBinding, ImageView coverImage,
      PlaceHolderStatusBar statusBar, RecyclerView rankList, View divider, RecyclerView scoreList,
      RecyclerView detailList, ConstraintLayout bottomLayout, NestedScrollView scrollView,
      TextView nameText, View spacer, LinearLayout infoLayout, TextView scoreText,
      TextView timeText, TextView rankText, View footerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.shareImage = shareImage;
    this.titleText = titleText;
    this.headerLayout = headerLayout;
    this.avatarImage = avatarImage;
    this.rankLayout = rankLayout;
    this.crownImage = crownImage;
    this.medalImage = medalImage;
    this.arrowImage = arrowImage;
    this.starImage = starImage;
    this.closeImage = closeImage;
    this.emptyBinding = emptyBinding;
    // The included empty-state binding is registered as a child, so its rebinds run as part of
    // this binding's cycle.
    setContainedBinding(this.emptyBinding);
    this.coverImage = coverImage;
    this.statusBar = statusBar;
    this.rankList = rankList;
    this.divider = divider;
    this.scoreList = scoreList;
    this.detailList = detailList;
    this.bottomLayout = bottomLayout;
    this.scrollView = scrollView;
    this.nameText = nameText;
    this.spacer = spacer;
    this.infoLayout = infoLayout;
    this.scoreText = scoreText;
    this.timeText = timeText;
    this.rankText = rankText;
    this.footerView = footerView;
  }

  /**
   * Null is allowed here. The concrete subclass decides how views read a null bean.
   */
  public abstract void setRankBean(@Nullable TestPaperRankBean rankBean);
}
