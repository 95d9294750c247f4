/*
 * Abstract binding that keeps the views of a large layout built around an AutoPlayGifView: image
 * and text views, ConstraintLayout and LinearLayout panels, three RecyclerViews, a
 * NestedScrollView and a StatusLayout. It declares no layout variables and no included bindings,
 * so it only holds view references. The constructor hands the binding component, root and local
 * field count to ViewDataBinding, then stores each view in the same-named final field, after which
 * the references never change.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welrinix.lib.core.widget.StatusLayout;
import com.welrinix.student.widget.AutoPlayGifView;

/**
 * Every field is public and final, so callers read views directly and cannot reassign them.
 */
public abstract class GifPlayerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView topIcon;

  @NonNull
  public final ImageView bottomIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final ImageView badgeIcon;

  @NonNull
  public final ConstraintLayout headerPanel;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final ImageView thumbIcon;

  @NonNull
  public final ImageView avatarIcon;

  @NonNull
  public final ConstraintLayout footerPanel;

  @NonNull
  public final ConstraintLayout contentPanel;

  @NonNull
  public final LinearLayout actionRow;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final TextView rankText;

  @NonNull
  public final TextView levelText;

  /**
   * Typed as AutoPlayGifView rather than a plain View, so its own methods are callable without a
   * cast.
   */
  @NonNull
  public final AutoPlayGifView gifPlayer;

  @NonNull
  public final LinearLayout toolRow;

  @NonNull
  public final ImageView starIcon;

  /**
   * dividerView, separatorView and lineView are declared as plain View, so only base View methods
   * are available without a cast.
   */
  @NonNull
  public final View dividerView;

  /**
   * listView, secondList and gridList are separate RecyclerViews; each needs its own adapter and
   * layout manager before it shows items.
   */
  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ConstraintLayout bottomPanel;

  @NonNull
  public final RecyclerView secondList;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final ConstraintLayout overlayPanel;

  @NonNull
  public final ImageView coverIcon;

  @NonNull
  public final ConstraintLayout sidePanel;

  @NonNull
  public final RecyclerView gridList;

  @NonNull
  public final View separatorView;

  @NonNull
  public final ConstraintLayout tipPanel;

  @NonNull
  public final ImageView emptyIcon;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final LinearLayout infoPanel;

  /**
   * A NestedScrollView takes a single direct child.
   */
  @NonNull
  public final NestedScrollView scrollArea;

  /**
   * Kept as its concrete StatusLayout type, like gifPlayer.
   */
  @NonNull
  public final StatusLayout statusView;

  @NonNull
  public final LinearLayout bottomRow;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final View lineView;

  @NonNull
  public final ImageView flagIcon;

  @NonNull
  public final LinearLayout footRow;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final TextView rightText;

  /**
   * Arguments are positional and many neighbours share a type, such as the five TextViews from
   * countText to levelText, so swapping two still compiles but binds the wrong view.
   */
  protected GifPlayerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView topIcon, ImageView bottomIcon, TextView titleText, TextView subtitleText,
      TextView detailText, ImageView badgeIcon, ConstraintLayout headerPanel, TextView summaryText,
      ImageView thumbIcon, ImageView avatarIcon, ConstraintLayout footerPanel,
      ConstraintLayout contentPanel, LinearLayout actionRow, TextView countText, TextView timeText,
      TextView scoreText, TextView rankText, TextView levelText, AutoPlayGifView gifPlayer,
      LinearLayout toolRow, ImageView starIcon, View dividerView, RecyclerView listView,
      ImageView arrowIcon, ImageView closeIcon, ConstraintLayout bottomPanel,
      RecyclerView secondList, TextView hintText, ConstraintLayout overlayPanel,
      ImageView coverIcon, ConstraintLayout sidePanel, RecyclerView gridList, View separatorView,
      ConstraintLayout tipPanel, ImageView emptyIcon, TextView captionText, TextView noteText,
      LinearLayout infoPanel, NestedScrollView scrollArea, StatusLayout statusView,
      LinearLayout bottomRow, TextView tagText, TextView labelText, TextView valueText,
      View lineView, ImageView flagIcon, LinearLayout footRow, TextView leftText,
      TextView rightText) {
    // Must run first; the ViewDataBinding base stores the root and sizes its observed-field table
    // from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    // Only assignments follow; this class sets no listeners, adapters or tags on the views.
    this.topIcon = topIcon;
    this.bottomIcon = bottomIcon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.detailText = detailText;
    this.badgeIcon = badgeIcon;
    this.headerPanel = headerPanel;
    this.summaryText = summaryText;
    this.thumbIcon = thumbIcon;
    this.avatarIcon = avatarIcon;
    this.footerPanel = footerPanel;
    this.contentPanel = contentPanel;
    this.actionRow = actionRow;
    this.countText = countText;
    this.timeText = timeText;
    this.scoreText = scoreText;
    this.rankText = rankText;
    this.levelText = levelText;
    this.gifPlayer = gifPlayer;
    this.toolRow = toolRow;
    this.starIcon = starIcon;
    this.dividerView = dividerView;
    this.listView = listView;
    this.arrowIcon = arrowIcon;
    this.closeIcon = closeIcon;
    this.bottomPanel = bottomPanel;
    this.secondList = secondList;
    this.hintText = hintText;
    this.overlayPanel = overlayPanel;
    this.coverIcon = coverIcon;
    this.sidePanel = sidePanel;
    this.gridList = gridList;
    this.separatorView = separatorView;
    this.tipPanel = tipPanel;
    this.emptyIcon = emptyIcon;
    this.captionText = captionText;
    this.noteText = noteText;
    this.infoPanel = infoPanel;
    this.scrollArea = scrollArea;
    this.statusView = statusView;
    this.bottomRow = bottomRow;
    this.tagText = tagText;
    this.labelText = labelText;
    this.valueText = valueText;
    this.lineView = lineView;
    this.flagIcon = flagIcon;
    this.footRow = footRow;
    this.leftText = leftText;
    this.rightText = rightText;
  }
}
