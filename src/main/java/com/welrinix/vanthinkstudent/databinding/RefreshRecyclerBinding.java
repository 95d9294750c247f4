/*
 * Abstract binding exposing eleven views of one layout: a title text, an icon, a subtitle text, a
 * status-bar placeholder, a RefreshLayout, four RecyclerViews, a footer text and a LinearLayout
 * footer container. It declares no bindable variables, so it serves only as a typed view holder,
 * and each field is final and set once by a subclass through the constructor.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welrinix.student.widget.RefreshLayout;
import com.welrinix.vanthinkstudent.widget.PlaceHolderStatusBar;

public abstract class RefreshRecyclerBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final PlaceHolderStatusBar placeholderStatusBar;

  @NonNull
  public final RefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView listOne;

  @NonNull
  public final RecyclerView listTwo;

  @NonNull
  public final RecyclerView listThree;

  @NonNull
  public final RecyclerView listFour;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final LinearLayout footerContainer;

  /**
   * Parameter order matches field order, and the four RecyclerView parameters share one type, so
   * passing them in a different order compiles but swaps which list each field refers to.
   */
  protected RefreshRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, ImageView icon, TextView subtitleText,
      PlaceHolderStatusBar placeholderStatusBar, RefreshLayout refreshLayout,
      RecyclerView listOne, RecyclerView listTwo, RecyclerView listThree, RecyclerView listFour,
      TextView footerText, LinearLayout footerContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.icon = icon;
    this.subtitleText = subtitleText;
    this.placeholderStatusBar = placeholderStatusBar;
    this.refreshLayout = refreshLayout;
    this.listOne = listOne;
    this.listTwo = listTwo;
    this.listThree = listThree;
    this.listFour = listFour;
    this.footerText = footerText;
    this.footerContainer = footerContainer;
  }
}
