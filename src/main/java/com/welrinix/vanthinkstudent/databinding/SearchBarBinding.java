/*
 * Holds the views of a search screen: the search bar, an overlay, a content layout, the input
 * field, clear, search and back icons, cancel text and a result list. It also holds three included
 * bindings for the title bar, the empty state and the input bar. The keyword is declared as a
 * bindable string, and the constructor stores each view and makes this binding the container of
 * all three includes.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchBarBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout searchBar;

  @NonNull
  public final View overlay;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final ViewStubBinding titleBar;

  @NonNull
  public final RecyclerView resultList;

  @NonNull
  public final TitleStatusBinding emptyState;

  @NonNull
  public final PhotoworkAnswerBinding inputBar;

  @NonNull
  public final ImageView clearButton;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final ImageView backButton;

  /**
   * Protected so a subclass setter can store the keyword; no accessor is declared in this class.
   */
  @Bindable
  protected String mKeyword;

  protected SearchBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout searchBar, View overlay, ConstraintLayout contentLayout,
      EditText searchInput, ViewStubBinding titleBar, RecyclerView resultList,
      TitleStatusBinding emptyState, PhotoworkAnswerBinding inputBar, ImageView clearButton,
      ImageView searchIcon, TextView cancelText, ImageView backButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchBar = searchBar;
    this.overlay = overlay;
    this.contentLayout = contentLayout;
    this.searchInput = searchInput;
    this.titleBar = titleBar;
    // Each include is registered right after its field is set, so all three rebind together with
    // this binding.
    setContainedBinding(this.titleBar);
    this.resultList = resultList;
    this.emptyState = emptyState;
    setContainedBinding(this.emptyState);
    this.inputBar = inputBar;
    setContainedBinding(this.inputBar);
    this.clearButton = clearButton;
    this.searchIcon = searchIcon;
    this.cancelText = cancelText;
    this.backButton = backButton;
  }
}
