package com.welrinix.vanthinkstudent.ui.library.book;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.base.BaseActivity_ViewBinding;
import com.welrinix.vanthinkstudent.widget.StatusLayout;

/**
 * Binds rv and statusLayout on top of what the base binding sets up.
 */
public class BookTestBankListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private BookTestBankListActivity activity2;

  @UiThread
  public BookTestBankListActivity_ViewBinding(BookTestBankListActivity activity2) {
    // Uses the decor view as the root, so ids are looked up across the whole window.
    this(activity2, activity2.getWindow().getDecorView());
  }

  @UiThread
  public BookTestBankListActivity_ViewBinding(BookTestBankListActivity activity2, View source) {
    super(activity2, source);

    this.activity2 = activity2;

    activity2.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    activity2.statusLayout = Utils.findRequiredViewAsType(source, R.id.status_layout, "field 'statusLayout'", StatusLayout.class);
  }

  @Override
  public void unbind() {
    BookTestBankListActivity activity2 = this.activity2;
    if (activity2 == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared first, so a second unbind throws.
    this.activity2 = null;

    activity2.rv = null;
    activity2.statusLayout = null;

    // The base fields are cleared only after this class's own fields.
    super.unbind();
  }
}
