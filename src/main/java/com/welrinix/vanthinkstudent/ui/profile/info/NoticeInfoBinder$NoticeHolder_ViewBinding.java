/*
 * Looks up a notice row's sender avatar, sender name, message text and read marker by id and
 * stores them in a NoticeInfoBinder.NoticeHolder. Unbind nulls those four references and throws if
 * called twice.
 */
package com.welrinix.vanthinkstudent.ui.profile.info;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrinix.student.R;

public class NoticeInfoBinder$NoticeHolder_ViewBinding implements Unbinder {
  private NoticeInfoBinder.NoticeHolder target;

  @UiThread
  public NoticeInfoBinder$NoticeHolder_ViewBinding(NoticeInfoBinder.NoticeHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup throw, so the row layout must carry
    // all four.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_sender_name, "field 'tvName'", TextView.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
    target.ivRead = Utils.findRequiredViewAsType(source, R.id.iv_read, "field 'ivRead'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeInfoBinder.NoticeHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.ivIcon = null;
    target.tvName = null;
    target.tvMsg = null;
    target.ivRead = null;
  }
}
