/*
 * Connects BindPhoneActivity to its layout. It looks up each required view under the source root,
 * stores the typed views in the activity's fields, and sends clicks on the timer view and the
 * confirm button to the activity's onClick. The two clicked views are kept so that unbind can
 * remove their listeners. unbind can succeed only once, and it clears every field it set before
 * handing off to the base binding.
 */
package com.welrinix.vanthinkstudent.ui.profile.bindphone;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.base.BaseActivity_ViewBinding;

public class BindPhoneActivity_ViewBinding extends BaseActivity_ViewBinding {
  // Robust hot-patch redirect, set when a patch is loaded.
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Set to null by unbind, which relies on that null to reject a second call.
   */
  private BindPhoneActivity target;

  private View countTimeView;

  private View btnCertainView;

  @UiThread
  public BindPhoneActivity_ViewBinding(BindPhoneActivity target) {
    // Uses the window's decor view as the search root, so lookups cover the activity's whole view
    // tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindPhoneActivity_ViewBinding(final BindPhoneActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws with the given description if the id is absent, and castView throws
    // if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.count_time, "field 'mVerifyTimer' and method 'onClick'");
    target.mVerifyTimer = Utils.castView(view, R.id.count_time, "field 'mVerifyTimer'", TextView.class);
    countTimeView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier click is still being
    // handled, so a quick double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {

        if (PatchProxy.isSupport(new Object[]{p0}, this, changeQuickRedirect, false, 5478, new Class[]{View.class}, Void.TYPE)) {
          PatchProxy.accessDispatch(new Object[]{p0}, this, changeQuickRedirect, false, 5478, new Class[]{View.class}, Void.TYPE);
          return;
        }
        target.onClick(p0);
      }
    });
    target.mPhoneInput = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mPhoneInput'", EditText.class);
    target.mCodeInput = Utils.findRequiredViewAsType(source, R.id.verify_input, "field 'mCodeInput'", EditText.class);
    target.mTvSonicCode = Utils.findRequiredViewAsType(source, R.id.tv_sonic_code, "field 'mTvSonicCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_certain, "method 'onClick'");
    btnCertainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {

        if (PatchProxy.isSupport(new Object[]{p0}, this, changeQuickRedirect, false, 5479, new Class[]{View.class}, Void.TYPE)) {
          PatchProxy.accessDispatch(new Object[]{p0}, this, changeQuickRedirect, false, 5479, new Class[]{View.class}, Void.TYPE);
          return;
        }
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5480, new Class[0], Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5480, new Class[0], Void.TYPE);
      return;
    }
    BindPhoneActivity target = this.target;
    // A second unbind finds target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVerifyTimer = null;
    target.mPhoneInput = null;
    target.mCodeInput = null;
    target.mTvSonicCode = null;

    // Listeners are removed before the view references are dropped, so the views no longer hold
    // this binding's anonymous listeners, which reference the activity.
    countTimeView.setOnClickListener(null);
    countTimeView = null;
    btnCertainView.setOnClickListener(null);
    btnCertainView = null;

    super.unbind();
  }
}
