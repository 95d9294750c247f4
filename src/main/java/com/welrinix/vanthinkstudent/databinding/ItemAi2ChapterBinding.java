package com.welrinix.vanthinkstudent.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welrinix.student.data.model.ai.Ai2ChapterDetailBean;

/**
 * Base binding for a segment row that holds an Ai2ChapterDetailBean.Segment. It has play and cover
 * icons, a title and a nested list.
 */
public abstract class ItemAi2ChapterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView empty;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RecyclerView rv;

  @Bindable
  protected Ai2ChapterDetailBean.Segment mSegment;

  protected ItemAi2ChapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView empty, ImageView coverImage, TextView titleText, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.empty = empty;
    this.coverImage = coverImage;
    this.titleText = titleText;
    this.rv = rv;
  }

  /**
   * Returns the stored segment, or null before one has been assigned.
   */
  @Nullable
  public Ai2ChapterDetailBean.Segment getSegment() {
    return mSegment;
  }
}
