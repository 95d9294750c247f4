package com.welrinix.vanthinkstudent.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welrinix.student.widget.CornerTextView;
import com.welrinix.student.widget.RefreshLayout;
import com.welrinix.vanthinkstudent.widget.PlaceHolderStatusBar;

/**
 * Rank detail binding that holds view references only. It has no bindable variables and no
 * setters, so screens write to these views directly.
 */
public abstract class RankDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout filterLayout;

  @NonNull
  public final TextView filterText;

  @NonNull
  public final TextView sortText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final CornerTextView badgeText;

  @NonNull
  public final PlaceHolderStatusBar statusBar;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final RefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recordList;

  @NonNull
  public final View emptyView;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final LinearLayout extraLayout;

  @NonNull
  public final RecyclerView subList;

  @NonNull
  public final TextView subText;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Views arrive from the concrete subclass in this exact order. Long runs of TextView,
   * LinearLayout and ImageView parameters sit side by side, so a swapped pair compiles and
   * silently binds the wrong view.
   */
  protected RankDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIcon, TextView titleText, LinearLayout filterLayout, TextView filterText,
      TextView sortText, TextView countText, LinearLayout tabLayout, LinearLayout searchLayout,
      ImageView searchIcon, ImageView clearIcon, RecyclerView itemList, TextView emptyText,
      ConstraintLayout contentLayout, TextView nameText, TextView scoreText, View topDivider,
      View bottomDivider, ImageView avatarImage, CornerTextView badgeText,
      PlaceHolderStatusBar statusBar, ImageView moreIcon, RefreshLayout refreshLayout,
      RecyclerView recordList, View emptyView, ConstraintLayout footerLayout,
      LinearLayout actionLayout, TextView actionText, ImageView leftIcon, ImageView rightIcon,
      LinearLayout extraLayout, RecyclerView subList, TextView subText,
      LinearLayout bottomLayout, TextView dateText, TextView timeText, ImageView infoIcon,
      LinearLayout infoLayout, ImageView arrowIcon, ConstraintLayout rootLayout) {
    // The third argument is the number of observable slots the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is assigned once and never changed afterwards. No included layouts are registered
    // as contained bindings here.
    this.backIcon = backIcon;
    this.titleText = titleText;
    this.filterLayout = filterLayout;
    this.filterText = filterText;
    this.sortText = sortText;
    this.countText = countText;
    this.tabLayout = tabLayout;
    this.searchLayout = searchLayout;
    this.searchIcon = searchIcon;
    this.clearIcon = clearIcon;
    this.itemList = itemList;
    this.emptyText = emptyText;
    this.contentLayout = contentLayout;
    this.nameText = nameText;
    this.scoreText = scoreText;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.avatarImage = avatarImage;
    this.badgeText = badgeText;
    this.statusBar = statusBar;
    this.moreIcon = moreIcon;
    this.refreshLayout = refreshLayout;
    this.recordList = recordList;
    this.emptyView = emptyView;
    this.footerLayout = footerLayout;
    this.actionLayout = actionLayout;
    this.actionText = actionText;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.extraLayout = extraLayout;
    this.subList = subList;
    this.subText = subText;
    this.bottomLayout = bottomLayout;
    this.dateText = dateText;
    this.timeText = timeText;
    this.infoIcon = infoIcon;
    this.infoLayout = infoLayout;
    this.arrowIcon = arrowIcon;
    this.rootLayout = rootLayout;
  }
}
