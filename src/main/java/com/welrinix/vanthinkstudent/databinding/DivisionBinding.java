package com.welrinix.vanthinkstudent.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welrinix.student.widget.CornerTextView;
import com.welrinix.student.widget.DivisionImageView;

/**
 * Binding with two included layouts, titleBarContent and infoBinding, plus the division image,
 * title and tag views.
 */
public abstract class DivisionBinding extends ViewDataBinding {
  @NonNull
  public final DivisionImageView divisionImage;

  @NonNull
  public final TitleBarBinding3 titleBarContent;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ViewStubBinding infoBinding;

  @NonNull
  public final CornerTextView tagText;

  protected DivisionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DivisionImageView divisionImage, TitleBarBinding3 titleBarContent, TextView titleText,
      ViewStubBinding infoBinding, CornerTextView tagText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divisionImage = divisionImage;
    this.titleBarContent = titleBarContent;
    // Each included binding is registered right after its field is set, because the call reads the
    // field just assigned.
    setContainedBinding(this.titleBarContent);
    this.titleText = titleText;
    this.infoBinding = infoBinding;
    setContainedBinding(this.infoBinding);
    this.tagText = tagText;
  }
}
