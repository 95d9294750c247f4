/*
 * Connects SettingActivity to its layout. The constructor looks up each required view by id,
 * stores the typed ones in the activity's fields, and gives every clickable row a listener that
 * forwards to SettingActivity.onClick; unbind reverses all of it. All lookups happen at
 * construction, so the activity's fields are set once the binding object exists and stay set until
 * unbind. Nine activity fields are bound and twenty rows get listeners, and three of them, url,
 * close and h5_test, are both a field and a click source.
 */
package com.welrinix.vanthinkstudent.ui.profile.personset;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.base.BaseActivity_ViewBinding;

/**
 * Binds SettingActivity's fields and routes clicks on every listed row to its single onClick. Each
 * click source is kept in its own field so that unbind() can detach its listener later. Adding a row
 * therefore needs a lookup here, a case in onClick and a cleanup line in unbind().
 */
public class SettingActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null from construction until unbind; unbind nulls it first, which is how a second unbind
   * is detected.
   */
  private SettingActivity target;
  /**
   * Same object as target.url, kept here because unbind clears the activity's field before it
   * detaches this listener.
   */
  private View urlView;
  private View closeView;
  private View h5TestView;
  /**
   * Rows from here down have no activity field, so this reference is the only one the binding has
   * for detaching their listeners.
   */
  private View backView;
  private View phoneView;
  private View passwordView;
  private View schoolView;
  private View gradeView;
  private View individualityView;
  private View rightView;
  private View protocolView;
  private View privacyView;
  private View childPrivacyView;
  private View gatherView;
  private View shareView;
  private View versionCheckView;
  private View logoutView;
  private View clearCacheView;
  private View permissionView;
  private View fillingsView;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Binding against the window's decor view lets the lookups search the whole window, so the
    // content view must already be in place when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // A second call fails here instead of reaching the already-cleared view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    // After this the activity's view fields are null, so SettingActivity code that touches them
    // must not run after unbind.
    target.versionInfo = null;
    target.gradeInfo = null;
    target.phoneInfo = null;
    target.schoolName = null;
    target.url = null;
    target.type = null;
    target.close = null;
    target.h5Test = null;
    target.yearInfo = null;
    // Each listener is removed before its reference is dropped. The view may outlive the binding
    // and would otherwise keep the forwarding listener, and through it the activity, reachable.
    this.urlView.setOnClickListener(null);
    this.urlView = null;
    this.closeView.setOnClickListener(null);
    this.closeView = null;
    this.h5TestView.setOnClickListener(null);
    this.h5TestView = null;
    this.backView.setOnClickListener(null);
    this.backView = null;
    this.phoneView.setOnClickListener(null);
    this.phoneView = null;
    this.passwordView.setOnClickListener(null);
    this.passwordView = null;
    this.schoolView.setOnClickListener(null);
    this.schoolView = null;
    this.gradeView.setOnClickListener(null);
    this.gradeView = null;
    this.individualityView.setOnClickListener(null);
    this.individualityView = null;
    this.rightView.setOnClickListener(null);
    this.rightView = null;
    this.protocolView.setOnClickListener(null);
    this.protocolView = null;
    this.privacyView.setOnClickListener(null);
    this.privacyView = null;
    this.childPrivacyView.setOnClickListener(null);
    this.childPrivacyView = null;
    this.gatherView.setOnClickListener(null);
    this.gatherView = null;
    this.shareView.setOnClickListener(null);
    this.shareView = null;
    this.versionCheckView.setOnClickListener(null);
    this.versionCheckView = null;
    this.logoutView.setOnClickListener(null);
    this.logoutView = null;
    this.clearCacheView.setOnClickListener(null);
    this.clearCacheView = null;
    this.permissionView.setOnClickListener(null);
    this.permissionView = null;
    this.fillingsView.setOnClickListener(null);
    this.fillingsView = null;
    // Base cleanup runs last, the reverse of the constructor, where super runs first.
    super.unbind();
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    // The base binding is set up first; this subclass then adds the settings screen's own views.
    super(target, source);

    this.target = target;

    // Each findRequiredViewAsType call throws at once if the id is absent or the view is not a
    // TextView; the quoted description only feeds that error message.
    target.versionInfo = Utils.findRequiredViewAsType(source, R.id.version_check_info, "field 'versionInfo'", TextView.class);
    target.gradeInfo = Utils.findRequiredViewAsType(source, R.id.grade_info, "field 'gradeInfo'", TextView.class);
    target.phoneInfo = Utils.findRequiredViewAsType(source, R.id.phone_info, "field 'phoneInfo'", TextView.class);
    target.schoolName = Utils.findRequiredViewAsType(source, R.id.school_name, "field 'schoolName'", TextView.class);
    // One scratch variable is reused for every row; only the per-row fields keep the references.
    View view;
    // For url, close and h5_test the view is fetched untyped, cast for the activity field and also
    // held untyped for its listener, so both names point at one view.
    view = Utils.findRequiredView(source, R.id.url, "field 'url' and method 'onClick'");
    target.url = Utils.castView(view, R.id.url, "field 'url'", ViewGroup.class);
    this.urlView = view;
    // The listener captures the final target parameter rather than reading this.target, so it
    // still reaches the activity after unbind nulls the field, which is why unbind also removes
    // it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // type and yearInfo are fields only and get no listener.
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    view = Utils.findRequiredView(source, R.id.close, "field 'close' and method 'onClick'");
    target.close = Utils.castView(view, R.id.close, "field 'close'", ViewGroup.class);
    this.closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.h5_test, "field 'h5Test' and method 'onClick'");
    target.h5Test = Utils.castView(view, R.id.h5_test, "field 'h5Test'", ViewGroup.class);
    this.h5TestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.yearInfo = Utils.findRequiredViewAsType(source, R.id.year_info, "field 'yearInfo'", TextView.class);
    // back has no activity field, so the description names only the method; onClick handles its
    // click by finishing the activity.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    this.backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.phone, "method 'onClick'");
    this.phoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.password, "method 'onClick'");
    this.passwordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.school, "method 'onClick'");
    this.schoolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.grade, "method 'onClick'");
    this.gradeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.individuality, "method 'onClick'");
    this.individualityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // R.id.right is the id that SettingActivity.onClick matches to open the protected policy page.
    view = Utils.findRequiredView(source, R.id.right, "method 'onClick'");
    this.rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.protocol, "method 'onClick'");
    this.protocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy, "method 'onClick'");
    this.privacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.child_privacy, "method 'onClick'");
    this.childPrivacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gather, "method 'onClick'");
    this.gatherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share, "method 'onClick'");
    this.shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.version_check, "method 'onClick'");
    this.versionCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Logout clicks reach onClick through this listener, where the confirm dialog is built.
    view = Utils.findRequiredView(source, R.id.logout, "method 'onClick'");
    this.logoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_cache, "method 'onClick'");
    this.clearCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.permission, "method 'onClick'");
    this.permissionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Last lookup; any earlier missing id would already have thrown, so reaching the end means all
    // twenty click sources are wired.
    view = Utils.findRequiredView(source, R.id.fillings, "method 'onClick'");
    this.fillingsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }
}
