/*
 * Abstract binding exposing two text views and a CornerTextView, plus a bindable PaperSheetBean
 * field. No setter is declared here, so the protected mPaperSheet is written only by subclasses or
 * code in this package, and it may be null until one of them does.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.lib.game.bean.paper.PaperSheetBean;
import com.welrinix.student.widget.CornerTextView;

public abstract class PaperSheetBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView contentText;

  @Bindable
  protected PaperSheetBean mPaperSheet;

  @NonNull
  public final CornerTextView start;

  protected PaperSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView contentText, CornerTextView start) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.contentText = contentText;
    this.start = start;
  }
}
