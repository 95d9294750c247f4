/*
 * Holds direct references to the views of a screen with a title text, an empty-state image and
 * text, a refresh layout and a RecyclerView, plus two nested bindings for the title bar and the
 * toolbar. A subclass passes every view into the protected constructor once, so the public fields
 * are final and never change afterwards. It declares no bindable variables, so callers fill these
 * views themselves.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welrinix.student.widget.RefreshLayout;

public abstract class ActivityAi2MyBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView emptyImg;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final IncludeTitleBarBinding titleBarBinding;

  @NonNull
  public final ViewStubBinding toolbarBinding;

  @NonNull
  public final RefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  protected ActivityAi2MyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, ImageView emptyImg, TextView emptyText, IncludeTitleBarBinding titleBarBinding,
      ViewStubBinding toolbarBinding, RefreshLayout refreshLayout, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.emptyImg = emptyImg;
    this.emptyText = emptyText;
    this.titleBarBinding = titleBarBinding;
    // Registering each nested binding ties it to this binding, so its rebind requests and
    // lifecycle owner go through the parent instead of running on their own.
    setContainedBinding(this.titleBarBinding);
    this.toolbarBinding = toolbarBinding;
    setContainedBinding(this.toolbarBinding);
    this.refreshLayout = refreshLayout;
    this.rv = rv;
  }
}
