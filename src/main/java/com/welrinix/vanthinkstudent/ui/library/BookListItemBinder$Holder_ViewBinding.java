/*
 * Binds the five views of a BookListItemBinder.Holder from its item view by id, each required to
 * exist with the stated type. These are the label image and text, the "more" button, the book
 * container and the empty-state frame. unbind clears them once.
 */
package com.welrinix.vanthinkstudent.ui.library;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrinix.student.R;

public class BookListItemBinder$Holder_ViewBinding implements Unbinder {
  private BookListItemBinder.Holder target;

  @UiThread
  public BookListItemBinder$Holder_ViewBinding(BookListItemBinder.Holder target, View source) {
    this.target = target;

    target.hintImg = Utils.findRequiredViewAsType(source, R.id.hint_img, "field 'hintImg'", ImageView.class);
    target.hintText = Utils.findRequiredViewAsType(source, R.id.hint_text, "field 'hintText'", TextView.class);
    target.more = Utils.findRequiredViewAsType(source, R.id.more, "field 'more'", TextView.class);
    // bookContainer must be a LinearLayout. BookListItemBinder reads its first three children by
    // index as book cells.
    target.bookContainer = Utils.findRequiredViewAsType(source, R.id.book_container, "field 'bookContainer'", LinearLayout.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookListItemBinder.Holder target = this.target;
    // A second unbind finds target null and throws, so the fields are released exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hintImg = null;
    target.hintText = null;
    target.more = null;
    target.bookContainer = null;
    target.empty = null;
  }
}
