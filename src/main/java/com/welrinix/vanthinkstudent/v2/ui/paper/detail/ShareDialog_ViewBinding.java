/*
 * Binds the share dialog's five TextView fields and six click targets by id and clears them on
 * unbind. For each button the constructor looks the view up once, casts it for its field, stores
 * it for unbinding, and attaches a debouncing listener that calls ShareDialog.onClick. The cancel
 * view gets a listener but no field. unbind nulls the fields, then detaches each listener, and may
 * run only once.
 */
package com.welrinix.vanthinkstudent.v2.ui.paper.detail;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrinix.student.R;

public class ShareDialog_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which marks the bindings as cleared.
   */
  private ShareDialog target;

  /**
   * Each stored view lets unbind detach its listener without a second lookup.
   */
  private View viewWeixin;

  private View viewQq;

  private View viewWeibo;

  private View viewWeixinFriends;

  private View viewCopylink;

  private View viewCancel;

  @UiThread
  public ShareDialog_ViewBinding(ShareDialog target) {
    // Searches from the dialog window's decor view, so the dialog's content must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareDialog_ViewBinding(final ShareDialog target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the listener; the message names both in case the id is
    // missing.
    view = Utils.findRequiredView(source, R.id.weixin, "field 'mWeixin' and method 'onClick'");
    // castView throws, naming the field, if the view is not a TextView.
    target.mWeixin = Utils.castView(view, R.id.weixin, "field 'mWeixin'", TextView.class);
    viewWeixin = view;
    // The debouncing listener ignores taps that come too soon after an accepted one, so a double
    // tap shares once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Each later button repeats the same lookup, cast, store and listener steps.
    view = Utils.findRequiredView(source, R.id.qq, "field 'mQq' and method 'onClick'");
    target.mQq = Utils.castView(view, R.id.qq, "field 'mQq'", TextView.class);
    viewQq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.weibo, "field 'mWeibo' and method 'onClick'");
    target.mWeibo = Utils.castView(view, R.id.weibo, "field 'mWeibo'", TextView.class);
    viewWeibo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.weixin_friends, "field 'mWeixinFriends' and method 'onClick'");
    target.mWeixinFriends = Utils.castView(view, R.id.weixin_friends, "field 'mWeixinFriends'", TextView.class);
    viewWeixinFriends = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.copylink, "field 'mCopylink' and method 'onClick'");
    target.mCopylink = Utils.castView(view, R.id.copylink, "field 'mCopylink'", TextView.class);
    viewCopylink = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Cancel has no field, so only its view is kept for unbinding.
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onClick'");
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    ShareDialog target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled first, then each listener is detached so no view keeps the dialog
    // through its listener.
    target.mWeixin = null;
    target.mQq = null;
    target.mWeibo = null;
    target.mWeixinFriends = null;
    target.mCopylink = null;

    viewWeixin.setOnClickListener(null);
    viewWeixin = null;
    viewQq.setOnClickListener(null);
    viewQq = null;
    viewWeibo.setOnClickListener(null);
    viewWeibo = null;
    viewWeixinFriends.setOnClickListener(null);
    viewWeixinFriends = null;
    viewCopylink.setOnClickListener(null);
    viewCopylink = null;
    // Cancel is detached last; it has no field to clear.
    viewCancel.setOnClickListener(null);
    viewCancel = null;
  }
}
