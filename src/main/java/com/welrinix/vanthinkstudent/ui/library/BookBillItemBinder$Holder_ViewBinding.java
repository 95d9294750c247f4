/*
 * Binds the four views of a BookBillItemBinder.Holder from its item view by id and clears them
 * again in unbind. Each lookup requires the view to exist with the stated type.
 */
package com.welrinix.vanthinkstudent.ui.library;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrinix.student.R;

public class BookBillItemBinder$Holder_ViewBinding implements Unbinder {
  private BookBillItemBinder.Holder target;

  @UiThread
  public BookBillItemBinder$Holder_ViewBinding(BookBillItemBinder.Holder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has another type. The quoted
    // field name is put into that failure message.
    target.bookImg = Utils.findRequiredViewAsType(source, R.id.book_img, "field 'bookImg'", ImageView.class);
    target.bookName = Utils.findRequiredViewAsType(source, R.id.book_name, "field 'bookName'", TextView.class);
    target.disable = Utils.findRequiredViewAsType(source, R.id.disable, "field 'disable'", TextView.class);
    target.cbAdd = Utils.findRequiredViewAsType(source, R.id.cb_add, "field 'cbAdd'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookBillItemBinder.Holder target = this.target;
    // unbind works once. A second call finds target null and throws rather than clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bookImg = null;
    target.bookName = null;
    target.disable = null;
    target.cbAdd = null;
  }
}
