package com.welrinix.vanthinkstudent.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welrinix.vanthinkstudent.widget.PlaceHolderStatusBar;

/**
 * Status screen whose only nested binding is netStatus. The other members are plain views, so only
 * netStatus takes part in rebind propagation.
 */
public abstract class ActivityWordbookProgressBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView button;

  @NonNull
  public final ImageView ivNoWord;

  @NonNull
  public final ViewStubBinding netStatus;

  @NonNull
  public final PlaceHolderStatusBar statusBar;

  @NonNull
  public final RecyclerView rvProgress;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView footerText;

  protected ActivityWordbookProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, TextView button, ImageView ivNoWord, ViewStubBinding netStatus,
      PlaceHolderStatusBar statusBar, RecyclerView rvProgress, ConstraintLayout contentLayout,
      TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.button = button;
    this.ivNoWord = ivNoWord;
    this.netStatus = netStatus;
    // Registered as contained right after assignment so rebind requests from the include reach
    // this binding.
    setContainedBinding(this.netStatus);
    this.statusBar = statusBar;
    this.rvProgress = rvProgress;
    this.contentLayout = contentLayout;
    this.footerText = footerText;
  }
}
