/*
 * Finds the five views of an icon item holder by id, checks their types and assigns them to the
 * holder's fields. unbind clears those fields so the holder releases its views. Because unbind
 * nulls the stored target first, a second call throws instead of running again.
 */
package com.welrinix.student.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrinix.student.R;

public class HomePageIconItemBinder$Holder_ViewBinding implements Unbinder {
  private HomePageIconItemBinder.Holder target;

  @UiThread
  public HomePageIconItemBinder$Holder_ViewBinding(HomePageIconItemBinder.Holder target,
      View source) {
    this.target = target;

    // A missing id or a view of another type throws, with the quoted field name in the message.
    target.typeText = Utils.findRequiredViewAsType(source, R.id.type_text, "field 'typeText'", TextView.class);
    target.reminderText = Utils.findRequiredViewAsType(source, R.id.reminder_text, "field 'reminderText'", TextView.class);
    target.reminderSmall = Utils.findRequiredViewAsType(source, R.id.reminder_small, "field 'reminderSmall'", ImageView.class);
    target.reminderImg = Utils.findRequiredViewAsType(source, R.id.reminder_img, "field 'reminderImg'", ImageView.class);
    target.notice = Utils.findRequiredViewAsType(source, R.id.notice, "field 'notice'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomePageIconItemBinder.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.typeText = null;
    target.reminderText = null;
    target.reminderSmall = null;
    target.reminderImg = null;
    target.notice = null;
  }
}
