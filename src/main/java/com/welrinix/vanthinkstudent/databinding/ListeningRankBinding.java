/*
 * Abstract binding for a ranking screen that holds final references to eighteen views plus an
 * included ViewStubBinding. The views include the crown, second and third icons, the share and
 * noRank images, two RecyclerViews, a NestedScrollView, a status bar placeholder, dividers and
 * several text views. A RankBean is the single bindable variable and is set through the abstract
 * setRank. The constructor assigns each reference in parameter order and registers the stub layout
 * as a child binding.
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

import com.welrinix.vanthinkstudent.bean.listening.RankBean;
import com.welrinix.vanthinkstudent.widget.PlaceHolderStatusBar;

public abstract class ListeningRankBinding extends ViewDataBinding {
  @NonNull
  public final ImageView share;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final ConstraintLayout rankItemLayout;

  @NonNull
  public final ImageView thirdIcon;

  @NonNull
  public final ImageView crownIcon;

  /**
   * stubLayout is a binding, not a view; the constructor registers it with setContainedBinding so
   * it rebinds together with this one.
   */
  @NonNull
  public final ViewStubBinding stubLayout;

  @NonNull
  public final ImageView noRank;

  @NonNull
  public final PlaceHolderStatusBar statusBar;

  @NonNull
  public final View topBlank;

  @NonNull
  public final RecyclerView rvRank;

  @NonNull
  public final RecyclerView rvMineContainer;

  @NonNull
  public final ConstraintLayout statusContainer;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView title;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final TextView tvScreen;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final View dividerEnd;

  /**
   * Assigned only through the abstract setRank, whose parameter may be null.
   */
  @Bindable
  protected RankBean mRank;

  protected ListeningRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView share, ImageView secondIcon, ConstraintLayout rankItemLayout,
      ImageView thirdIcon, ImageView crownIcon, ViewStubBinding stubLayout,
      ImageView noRank, PlaceHolderStatusBar statusBar, View topBlank,
      RecyclerView rvRank, RecyclerView rvMineContainer, ConstraintLayout statusContainer,
      NestedScrollView scrollView, TextView title, View dividerBottom, TextView tvScreen,
      TextView countText, TextView nameText, View dividerEnd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.share = share;
    this.secondIcon = secondIcon;
    this.rankItemLayout = rankItemLayout;
    this.thirdIcon = thirdIcon;
    this.crownIcon = crownIcon;
    this.stubLayout = stubLayout;
    // Registering right after the assignment means the child is known before the constructor
    // returns, so every later rebind of this binding includes it.
    setContainedBinding(this.stubLayout);
    this.noRank = noRank;
    this.statusBar = statusBar;
    this.topBlank = topBlank;
    this.rvRank = rvRank;
    this.rvMineContainer = rvMineContainer;
    this.statusContainer = statusContainer;
    this.scrollView = scrollView;
    this.title = title;
    this.dividerBottom = dividerBottom;
    this.tvScreen = tvScreen;
    this.countText = countText;
    this.nameText = nameText;
    this.dividerEnd = dividerEnd;
  }

  public abstract void setRank(@Nullable RankBean Rank);
}
