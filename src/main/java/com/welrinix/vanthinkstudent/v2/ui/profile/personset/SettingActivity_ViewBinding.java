/*
 * Connects SettingActivity to its layout by finding the version text view and the six clickable
 * rows in the given root view. Every row's tap is forwarded to the activity's one onClick method,
 * which switches on the view id. The row views are kept only so unbind can detach their listeners
 * and drop the references. unbind works once, because it nulls target first and a second call then
 * throws IllegalStateException.
 */
package com.welrinix.vanthinkstudent.v2.ui.profile.personset;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.v2.base.BaseActivity_ViewBinding;

public class SettingActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * A non-null target means the bindings are live, and unbind also uses this field as its
   * already-cleared flag.
   */
  private SettingActivity target;

  /**
   * Each row view is stored only so unbind can remove its listener later.
   */
  private View viewHelp;

  private View viewFeed;

  private View viewRight;

  private View viewProtocol;

  private View viewVersionCheck;

  private View viewLogout;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set when
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The findRequired lookups throw, naming the field or method, if an id is missing or has the
    // wrong type. The layout therefore must contain all seven ids.
    target.mVersion = Utils.findRequiredViewAsType(source, R.id.version, "field 'mVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.help, "method 'onClick'");
    viewHelp = view;
    // DebouncingOnClickListener ignores further clicks until the current one is handled, so a fast
    // double tap opens only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    // Every row uses the same forwarding listener, so the lookup order has no effect. The activity
    // sees only the tapped view and branches on its id.
    view = Utils.findRequiredView(source, R.id.feed, "method 'onClick'");
    viewFeed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.right, "method 'onClick'");
    viewRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.protocol, "method 'onClick'");
    viewProtocol = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.version_check, "method 'onClick'");
    viewVersionCheck = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.logout, "method 'onClick'");
    viewLogout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before anything else makes any later call fail at the check above.
    this.target = null;

    target.mVersion = null;

    // Each anonymous listener captures target, so removing the listeners stops the views from
    // keeping the activity reachable.
    viewHelp.setOnClickListener(null);
    viewHelp = null;
    viewFeed.setOnClickListener(null);
    viewFeed = null;
    viewRight.setOnClickListener(null);
    viewRight = null;
    viewProtocol.setOnClickListener(null);
    viewProtocol = null;
    viewVersionCheck.setOnClickListener(null);
    viewVersionCheck = null;
    viewLogout.setOnClickListener(null);
    viewLogout = null;

    // The base class releases its own bindings last, after this class has cleared its own.
    super.unbind();
  }
}
