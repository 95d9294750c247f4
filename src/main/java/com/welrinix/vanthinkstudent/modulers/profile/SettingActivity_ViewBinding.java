/*
 * Binds SettingActivity to its view: it fills mVersion and attaches debouncing listeners to six
 * rows (help, feed, right, protocol, version_check, logout), each forwarding to onClick. The
 * switch in onClick then dispatches by id. Each row is stored in a field so unbind can detach its
 * listener. A single-argument constructor lets the activity bind against its own window. unbind
 * may run only once; after it, target and every field are null.
 */
package com.welrinix.vanthinkstudent.modulers.profile;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrinix.student.R;

/**
 * 系统设置
 */
public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind. A null value marks the bindings as already cleared.
   */
  private SettingActivity target;

  private View viewHelp;

  private View viewFeed;

  private View viewRight;

  private View viewProtocol;

  private View viewVersionCheck;

  private View viewLogout;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Uses the window's decor view as the search root. The activity's layout must already be set,
    // or the required-view lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // A missing or non-TextView version view fails here with the field name, before initViews
    // could dereference it.
    target.mVersion = Utils.findRequiredViewAsType(source, R.id.version,
      "field 'mVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.help,
      "method 'onClick'");
    viewHelp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.feed,
      "method 'onClick'");
    viewFeed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The rows are bound in a different order from the cases in onClick. Order does not matter
    // because dispatch is by view id.
    view = Utils.findRequiredView(source, R.id.right,
      "method 'onClick'");
    viewRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.protocol,
      "method 'onClick'");
    viewProtocol = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.version_check,
      "method 'onClick'");
    viewVersionCheck = view;
    // Debouncing matters most on version_check and feed, where a double tap would otherwise start
    // UpdateActivity or the feedback screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.logout,
      "method 'onClick'");
    viewLogout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // Reading target into a local and then nulling the field makes a second unbind throw instead
    // of dereferencing null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVersion = null;

    // Each listener is removed before its field is nulled. The order matters because the reference
    // to the view is lost once the field is nulled.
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
  }
}
