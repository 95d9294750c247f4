/*
 * Connects a NoticeHolder to the four views inside a notice list row and later detaches them. The
 * constructor looks up each view by id under the given source view and stores it in the matching
 * holder field; unbind clears those fields and may run only once.
 */
package com.welrinix.vanthinkstudent.modulers.profile.provider;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrinix.student.R;

public class NoticeInfoItemViewProvider$NoticeHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  private NoticeInfoItemViewProvider.NoticeHolder target;

  @UiThread
  public NoticeInfoItemViewProvider$NoticeHolder_ViewBinding(
      NoticeInfoItemViewProvider.NoticeHolder target,
      View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing under source or the view has another type,
    // and the quoted text names the field in that error.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_sender_name, "field 'tvName'", TextView.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
    target.ivRead = Utils.findRequiredViewAsType(source, R.id.iv_read, "field 'ivRead'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeInfoItemViewProvider.NoticeHolder target = this.target;
    // A second unbind throws here because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvName = null;
    target.tvMsg = null;
    target.ivRead = null;
  }
}
