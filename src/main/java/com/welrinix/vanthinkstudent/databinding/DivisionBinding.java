/*
 * Holds typed references to one layout's views so callers reach them without lookups: an image
 * view, a text view, a corner text view and two nested bindings for included layouts.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welrinix.student.widget.CornerTextView;
import com.welrinix.student.widget.DivisionImageView;

public abstract class DivisionBinding extends ViewDataBinding {
  @NonNull
  public final DivisionImageView img;

  @NonNull
  public final IncludeTitleBarBinding titleBarContent;

  @NonNull
  public final TextView name;

  @NonNull
  public final ViewStubBinding infoBinding;

  @NonNull
  public final CornerTextView share;

  protected DivisionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DivisionImageView img, IncludeTitleBarBinding titleBarContent, TextView name,
      ViewStubBinding infoBinding, CornerTextView share) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.titleBarContent = titleBarContent;
    // setContainedBinding links each included binding to this one, so the child's rebind requests
    // go through this parent; infoBinding gets the same treatment below.
    setContainedBinding(this.titleBarContent);
    this.name = name;
    this.infoBinding = infoBinding;
    setContainedBinding(this.infoBinding);
    this.share = share;
  }
}
