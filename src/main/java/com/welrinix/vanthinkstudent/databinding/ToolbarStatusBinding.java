/*
 * Exposes a toolbar title, an icon and two nested bindings, a status view and a footer, as final
 * fields filled once by a concrete subclass. Both nested bindings are registered as contained in
 * the constructor, so rebind requests from them are routed through this binding.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarStatusBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ViewStubBinding includedStatus;

  @NonNull
  public final TitleStatusBinding includedFooter;

  protected ToolbarStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle, ImageView ivIcon, ViewStubBinding includedStatus,
      TitleStatusBinding includedFooter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.ivIcon = ivIcon;
    this.includedStatus = includedStatus;
    // The status binding is registered before the footer; each call makes this binding that
    // child's container.
    setContainedBinding(this.includedStatus);
    this.includedFooter = includedFooter;
    setContainedBinding(this.includedFooter);
  }
}
