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
public abstract class SegmentItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RecyclerView itemList;

  @Bindable
  protected Ai2ChapterDetailBean.Segment mSegment;

  protected SegmentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView playIcon, ImageView coverImage, TextView titleText, RecyclerView itemList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playIcon = playIcon;
    this.coverImage = coverImage;
    this.titleText = titleText;
    this.itemList = itemList;
  }

  /**
   * Returns the stored segment, or null before one has been assigned.
   */
  @Nullable
  public Ai2ChapterDetailBean.Segment getSegment() {
    return mSegment;
  }
}
