/*
 * Fills BookTestBankListActivity's rv and statusLayout from its view tree and clears them in
 * unbind. This sits on top of the base activity binding it extends.
 */
package com.welrinix.vanthinkstudent.ui.library.book;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.base.BaseActivity_ViewBinding;
import com.welrinix.vanthinkstudent.widget.StatusLayout;

public class BookTestBankListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private BookTestBankListActivity target;

  @UiThread
  public BookTestBankListActivity_ViewBinding(BookTestBankListActivity target) {
    // With no root given, the window's decor view serves as the search root for both views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BookTestBankListActivity_ViewBinding(BookTestBankListActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if either id is missing from source or its view has the wrong type.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.statusLayout = Utils.findRequiredViewAsType(source, R.id.status_layout, "field 'statusLayout'", StatusLayout.class);
  }

  @Override
  public void unbind() {
    BookTestBankListActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.rv = null;
    target.statusLayout = null;

    // The subclass fields are cleared first, then the base binding releases its own.
    super.unbind();
  }
}
