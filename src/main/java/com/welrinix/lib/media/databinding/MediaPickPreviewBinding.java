/*
 * Holds final, non-null references to the eleven views of the media-pick preview screen. These are
 * a photo pager, a top area with back button, count text and confirm control, and a bottom area
 * with a selection list, a divider, a selection toggle and a hint. A subclass finds the views in
 * the inflated tree and passes them to the protected constructor. The constructor hands the root
 * and field count to ViewDataBinding and stores each reference once, so callers reach the views
 * only through these fields.
 */
package com.welrinix.lib.media.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welrinix.lib.media.pick.widget.MediaPickConfirmTextView;
import com.welrinix.lib.media.pick.widget.MediaPickView;
import com.welrinix.lib.media.picture.PhotoViewPager;

public abstract class MediaPickPreviewBinding extends ViewDataBinding {
  @NonNull
  public final PhotoViewPager viewPager;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ConstraintLayout topArea;

  @NonNull
  public final MediaPickConfirmTextView confirmButton;

  @NonNull
  public final View divisionLine;

  @NonNull
  public final MediaPickView selectView;

  @NonNull
  public final TextView numText;

  @NonNull
  public final ConstraintLayout selectContainer;

  @NonNull
  public final TextView selectHint;

  @NonNull
  public final RecyclerView selectRecycler;

  @NonNull
  public final ConstraintLayout bottomArea;

  /**
   * _localFieldCount is the number of observable fields the subclass listens to. The preview
   * implementation passes 0.
   */
  protected MediaPickPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PhotoViewPager viewPager, ImageView backButton, ConstraintLayout topArea,
      MediaPickConfirmTextView confirmButton, View divisionLine, MediaPickView selectView,
      TextView numText, ConstraintLayout selectContainer, TextView selectHint,
      RecyclerView selectRecycler, ConstraintLayout bottomArea) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
    this.backButton = backButton;
    this.topArea = topArea;
    this.confirmButton = confirmButton;
    this.divisionLine = divisionLine;
    this.selectView = selectView;
    this.numText = numText;
    this.selectContainer = selectContainer;
    this.selectHint = selectHint;
    this.selectRecycler = selectRecycler;
    this.bottomArea = bottomArea;
  }
}
