/*
 * Abstract binding for an entry item layout: final fields hold the book cover image, the title and
 * count text views and an ActivityImageView, and three bindable fields hold the view model, the
 * book item and the item position. The constructor only stores the four views. The bindable fields
 * are protected, so only a subclass can assign them.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.vanthinkstudent.bean.activitie.EntryActivitieBean;
import com.welrinix.vanthinkstudent.ui.activitie.EntryActivitieViewModel;
import com.welrinix.vanthinkstudent.widget.ActivityImageView;

public abstract class ActivityEntryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bookCover;

  @NonNull
  public final TextView bookTitle;

  @NonNull
  public final TextView bookCount;

  @NonNull
  public final ActivityImageView activityImage;

  @Bindable
  protected EntryActivitieViewModel mViewModel;

  @Bindable
  protected EntryActivitieBean.BookListBean mBookItem;

  /**
   * A boxed Integer, so the position can be null until a value is assigned.
   */
  @Bindable
  protected Integer mItemPosition;

  protected ActivityEntryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bookCover, TextView bookTitle, TextView bookCount,
      ActivityImageView activityImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookCover = bookCover;
    this.bookTitle = bookTitle;
    this.bookCount = bookCount;
    this.activityImage = activityImage;
  }
}
