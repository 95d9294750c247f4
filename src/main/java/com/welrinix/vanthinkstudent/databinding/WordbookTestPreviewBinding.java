/*
 * Exposes the views of a wordbook test preview screen (left and right icons, a settings list, top
 * and bottom panels, title, subtitle, count, time and action texts) plus two nested bindings for a
 * status view and a footer. A concrete subclass supplies the views to the constructor and
 * implements setWordbookTestPreview, which fills the bindable preview field that its bindings
 * read. The nested bindings are registered as contained, so their rebind requests pass through
 * this binding.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welrinix.vanthinkstudent.bean.wordbook.WordbookTestPreviewBean;

public abstract class WordbookTestPreviewBinding extends ViewDataBinding {
  /**
   * Holds the preview bean written by the subclass's setWordbookTestPreview; it is protected so
   * only the binding hierarchy touches it, and it is null until that setter is called.
   */
  @Bindable
  protected WordbookTestPreviewBean mWordbookTestPreview;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ViewStubBinding includedStatus;

  @NonNull
  public final RecyclerView rvWordTestSetting;

  @NonNull
  public final TitleStatusBinding includedFooter;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvAction;

  /**
   * The five TextView parameters share one type, so their position alone decides which view
   * becomes tvTitle, tvSubtitle, tvCount, tvTime or tvAction.
   */
  protected WordbookTestPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLeft, ImageView ivRight, ViewStubBinding includedStatus, RecyclerView rvWordTestSetting,
      TitleStatusBinding includedFooter, ConstraintLayout clTop, ConstraintLayout clBottom,
      TextView tvTitle, TextView tvSubtitle, TextView tvCount, TextView tvTime, TextView tvAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.includedStatus = includedStatus;
    // Makes this binding the container of the status binding, and then of the footer.
    setContainedBinding(this.includedStatus);
    this.rvWordTestSetting = rvWordTestSetting;
    this.includedFooter = includedFooter;
    setContainedBinding(this.includedFooter);
    this.clTop = clTop;
    this.clBottom = clBottom;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
    this.tvCount = tvCount;
    this.tvTime = tvTime;
    this.tvAction = tvAction;
  }

  /**
   * Implementations store the bean in mWordbookTestPreview and schedule a rebind so the views
   * reflect it; null is accepted.
   */
  public abstract void setWordbookTestPreview(@Nullable WordbookTestPreviewBean wordbookTestPreview);
}
