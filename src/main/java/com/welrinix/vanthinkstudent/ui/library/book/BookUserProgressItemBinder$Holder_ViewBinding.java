/*
 * Connects a BookUserProgressItemBinder.Holder to its row. The constructor finds six required
 * views under source and stores them in the holder, and unbind nulls them again. Only the first
 * unbind succeeds, because it clears the stored holder and a second call throws.
 */
package com.welrinix.vanthinkstudent.ui.library.book;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrinix.student.R;
import com.welrinix.student.widget.HeadContainerView;

public class BookUserProgressItemBinder$Holder_ViewBinding implements Unbinder {
  private BookUserProgressItemBinder.Holder holder;

  @UiThread
  public BookUserProgressItemBinder$Holder_ViewBinding(BookUserProgressItemBinder.Holder holder,
                                                       View source) {
    this.holder = holder;

    holder.like = Utils.findRequiredViewAsType(source, R.id.like, "field 'like'", TextView.class);
    holder.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    holder.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    holder.rank = Utils.findRequiredViewAsType(source, R.id.rank, "field 'rank'", TextView.class);
    holder.vipIcon = Utils.findRequiredViewAsType(source, R.id.vip_icon, "field 'vipIcon'", ImageView.class);
    // head must be a HeadContainerView. A view of another type under that id fails here with an
    // exception naming the field.
    holder.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", HeadContainerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookUserProgressItemBinder.Holder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.like = null;
    holder.time = null;
    holder.name = null;
    holder.rank = null;
    holder.vipIcon = null;
    holder.head = null;
  }
}
