package com.welrinix.vanthinkstudent.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Class management screen with an included title bar, content and card areas, a class list and a
 * bottom action row. It stores view references only.
 */
public abstract class ActivityAi2ChapterDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView chapterName;

  @NonNull
  public final TextView descText;

  @NonNull
  public final ImageView content;

  @NonNull
  public final ConstraintLayout cardLayout;

  @NonNull
  public final TextView detailName;

  @NonNull
  public final ConstraintLayout dialog;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final IncludeTitleBarBinding headerBinding;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final TextView nodeName;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final ConstraintLayout bottomLayout;

  protected ActivityAi2ChapterDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ConstraintLayout contentLayout, TextView titleText,
      TextView chapterName, TextView descText, ImageView content, ConstraintLayout cardLayout,
      TextView detailName, ConstraintLayout dialog, TextView hintText,
      IncludeTitleBarBinding headerBinding, ImageView badgeImage, TextView nodeName,
      RecyclerView rv, TextView title, ImageView arrowImage,
      ConstraintLayout bottomLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.chapterName = chapterName;
    this.descText = descText;
    this.content = content;
    this.cardLayout = cardLayout;
    this.detailName = detailName;
    this.dialog = dialog;
    this.hintText = hintText;
    this.headerBinding = headerBinding;
    // headerBinding is an included layout. Registering it makes this binding's rebind also run its
    // pending bindings. It must follow the assignment, because it passes the field.
    setContainedBinding(this.headerBinding);
    this.badgeImage = badgeImage;
    this.nodeName = nodeName;
    this.rv = rv;
    this.title = title;
    this.arrowImage = arrowImage;
    this.bottomLayout = bottomLayout;
  }
}
