/*
 * Binds the four views of a BookItemBinder.Holder from its item view by id, each required to exist
 * with the stated type. unbind clears them again and can run only once.
 */
package com.welrinix.vanthinkstudent.ui.library;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrinix.student.R;

public class BookItemBinder$Holder_ViewBinding implements Unbinder {
  private BookItemBinder.Holder target;

  @UiThread
  public BookItemBinder$Holder_ViewBinding(BookItemBinder.Holder target, View source) {
    this.target = target;

    target.bookImg = Utils.findRequiredViewAsType(source, R.id.book_img, "field 'bookImg'", ImageView.class);
    target.bookName = Utils.findRequiredViewAsType(source, R.id.book_name, "field 'bookName'", TextView.class);
    target.disable = Utils.findRequiredViewAsType(source, R.id.disable, "field 'disable'", TextView.class);
    // The overlay name view is found here. BookItemBinder shows or hides it according to each
    // bean's isSelfCover.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookItemBinder.Holder target = this.target;
    // A second unbind finds target already null and throws, so each binding is released exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bookImg = null;
    target.bookName = null;
    target.disable = null;
    target.name = null;
  }
}
