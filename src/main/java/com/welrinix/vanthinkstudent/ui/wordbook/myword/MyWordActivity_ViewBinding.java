/*
 * Looks up the four MyWordActivity views by id and stores them in its fields, after the base
 * binding has done its own work. unbind clears these fields again, and a second unbind throws
 * IllegalStateException.
 */
package com.welrinix.vanthinkstudent.ui.wordbook.myword;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.base.BaseActivity_ViewBinding;
import com.welrinix.vanthinkstudent.widget.StatusLayout;

public class MyWordActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MyWordActivity target;

  @UiThread
  public MyWordActivity_ViewBinding(MyWordActivity target) {
    // Without an explicit root view, the lookup searches the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyWordActivity_ViewBinding(MyWordActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type, and the quoted
    // field name appears in that error message.
    target.mStatusLayout = Utils.findRequiredViewAsType(source, R.id.status_layout, "field 'mStatusLayout'", StatusLayout.class);
    target.mTotalWord = Utils.findRequiredViewAsType(source, R.id.total_word, "field 'mTotalWord'", TextView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mSrl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSrl'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyWordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail the check above. The base class releases
    // its own fields last.
    this.target = null;

    target.mStatusLayout = null;
    target.mTotalWord = null;
    target.mRv = null;
    target.mSrl = null;

    super.unbind();
  }
}
