/*
 * Looks up the six views of a course-section holder by id, casts each one to its field's type and
 * stores it in the holder. unbind clears those fields again so the holder stops referencing the
 * views. The constructor must run before any field is read, and unbind may run only once per
 * binding.
 */
package com.welrinix.student.ui.home;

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

public class HomeCourseListItemBinder$Holder_ViewBinding implements Unbinder {
  private HomeCourseListItemBinder.Holder target;

  @UiThread
  public HomeCourseListItemBinder$Holder_ViewBinding(HomeCourseListItemBinder.Holder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the inflated layout or the view has another
    // type, and the quoted field name appears in that error message.
    target.hintImg = Utils.findRequiredViewAsType(source, R.id.hint_img, "field 'hintImg'", ImageView.class);
    target.hintText = Utils.findRequiredViewAsType(source, R.id.hint_text, "field 'hintText'", TextView.class);
    target.more = Utils.findRequiredViewAsType(source, R.id.more, "field 'more'", TextView.class);
    target.bookContainer = Utils.findRequiredViewAsType(source, R.id.book_container, "field 'bookContainer'", LinearLayout.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", FrameLayout.class);
    target.emptyImg = Utils.findRequiredViewAsType(source, R.id.empty_img, "field 'emptyImg'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeCourseListItemBinder.Holder target = this.target;
    // Clearing target first makes a second unbind call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hintImg = null;
    target.hintText = null;
    target.more = null;
    target.bookContainer = null;
    target.empty = null;
    target.emptyImg = null;
  }
}
