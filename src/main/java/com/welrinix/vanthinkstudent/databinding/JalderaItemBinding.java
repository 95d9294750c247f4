package com.welrinix.vanthinkstudent.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.vanthinkstudent.bean.activitie.EntryActivitieBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Row for one class entry with cover image, status icon and name. The jaldera variable has no
 * setter declared in this class.
 */
public abstract class JalderaItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView nameText;

  @Bindable
  protected EntryActivitieBean.JalderaListBean jaldera;

  @Bindable
  protected Function1<EntryActivitieBean.JalderaListBean, Unit> clickListener;

  protected JalderaItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, ImageView coverImage, ImageView statusIcon, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.coverImage = coverImage;
    this.statusIcon = statusIcon;
    this.nameText = nameText;
  }

  /**
   * The listener takes a JalderaListBean. Null is accepted.
   */
  public abstract void setClickListener(
      @Nullable Function1<EntryActivitieBean.JalderaListBean, Unit> clickListener);
}
