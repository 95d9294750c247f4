/*
 * Connects ShareActivity's fields and click handlers to its layout. The constructor finds each
 * view by id and stores the status layout, the menu_share text view, the share area and the
 * container on the target. It also routes clicks on menu_share, weixin and weixin_friends through
 * debouncing listeners to onViewClicked. unbind reverses this, clearing the target fields and the
 * three listeners before passing on to the base class.
 */
package com.welrinix.vanthinkstudent.ui.share;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.base.BaseActivity_ViewBinding;
import com.welrinix.vanthinkstudent.widget.StatusLayout;

public class ShareActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ShareActivity target;

  /**
   * The clickable views are kept so unbind can remove their listeners after the target fields are
   * cleared.
   */
  private View menuShareView;

  private View weixinView;

  private View weixinFriendsView;

  @UiThread
  public ShareActivity_ViewBinding(ShareActivity target) {
    // Without an explicit root, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareActivity_ViewBinding(final ShareActivity target, View source) {
    super(target, source);

    this.target = target;

    // The findRequired lookups fail with an exception that names the field or method in the given
    // text when the id is missing from the layout.
    target.statusLayout = Utils.findRequiredViewAsType(source, R.id.status_layout, "field 'statusLayout'", StatusLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.menu_share, "field 'menuShare' and method 'onViewClicked'");
    target.menuShare = Utils.castView(view, R.id.menu_share, "field 'menuShare'", TextView.class);
    menuShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgAndShareArea = Utils.findRequiredViewAsType(source, R.id.share_area, "field 'imgAndShareArea'", ViewGroup.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.weixin, "method 'onViewClicked'");
    weixinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.weixin_friends, "method 'onViewClicked'");
    weixinFriendsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShareActivity target = this.target;
    // A null target means unbind already ran, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusLayout = null;
    target.menuShare = null;
    target.imgAndShareArea = null;
    target.container = null;

    menuShareView.setOnClickListener(null);
    menuShareView = null;
    weixinView.setOnClickListener(null);
    weixinView = null;
    weixinFriendsView.setOnClickListener(null);
    weixinFriendsView = null;

    super.unbind();
  }
}
