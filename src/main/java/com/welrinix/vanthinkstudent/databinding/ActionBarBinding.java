/*
 * Abstract binding that gives callers direct references to an action bar layout's views: the
 * cancel, content and descView text views and the CornerTextView confirm. A subclass supplies all
 * four once through the protected constructor, which stores them in final fields.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welrinix.student.widget.CornerTextView;

public abstract class ActionBarBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final CornerTextView confirm;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView descView;

  protected ActionBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, CornerTextView confirm, TextView content, TextView descView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.confirm = confirm;
    this.content = content;
    this.descView = descView;
  }
}
