/*
 * Binds FindPwdMaterialFragment to its inflated layout. The constructor looks up the two password
 * fields and three controls in the source view, stores the fields on the target, and attaches
 * listeners that forward to target.onCheckedChanged and target.onClick. The control views are kept
 * so that unbind can detach their listeners and clear the target's fields. unbind may run only
 * once per binding. Each listener and unbind first give a Robust patch the chance to replace them
 * through PatchProxy.
 */
package com.welrinix.vanthinkstudent.ui.user.findpwd.findpwdmaterial;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.base.BaseAppFragment_ViewBinding;

public class FindPwdMaterialFragment_ViewBinding extends BaseAppFragment_ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Set in the constructor and cleared in unbind; a null value marks the binding as already
   * cleared.
   */
  private FindPwdMaterialFragment target;

  /**
   * Kept only so that unbind can remove the listener set on this view.
   */
  private View viewPwdVisible;

  private View viewReset;

  private View viewBackLogin;

  @UiThread
  public FindPwdMaterialFragment_ViewBinding(final FindPwdMaterialFragment target, View source) {
    // The base class binds its own fields before this class binds the fragment's fields.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or has a different type.
    // The text names the field in that error message.
    target.mPwdInput = Utils.findRequiredViewAsType(source, R.id.pwd, "field 'mPwdInput'", EditText.class);
    target.mConfirmInput = Utils.findRequiredViewAsType(source, R.id.pwd_confirm, "field 'mConfirmInput'", EditText.class);
    // The description names the handler method that the error message reports if R.id.pwd_visible
    // is missing.
    view = Utils.findRequiredView(source, R.id.pwd_visible, "method 'onCheckedChanged'");
    viewPwdVisible = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (PatchProxy.isSupport(new Object[]{buttonView, new Byte(isChecked ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 5868, new Class[]{CompoundButton.class, boolean.class}, Void.TYPE)) {
          PatchProxy.accessDispatch(new Object[]{buttonView, new Byte(isChecked ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 5868, new Class[]{CompoundButton.class, boolean.class}, Void.TYPE);
        } else {
          // Forwards every check change, including ones made from code, to the fragment's handler.
          target.onCheckedChanged(buttonView, isChecked);
        }
      }
    });
    view = Utils.findRequiredView(source, R.id.reset, "method 'onClick'");
    viewReset = view;
    // DebouncingOnClickListener drops clicks that arrive before an earlier click has been handled,
    // so a quick double tap produces one reset call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View v) {
        if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 5869, new Class[]{View.class}, Void.TYPE)) {
          PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 5869, new Class[]{View.class}, Void.TYPE);
        } else {
          target.onClick(v);
        }
      }
    });
    // back_login and reset share target.onClick, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.back_login, "method 'onClick'");
    viewBackLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View v) {
        if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 5870, new Class[]{View.class}, Void.TYPE)) {
          PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 5870, new Class[]{View.class}, Void.TYPE);
        } else {
          target.onClick(v);
        }
      }
    });
  }

  @Override
  public void unbind() {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5871, new Class[0], Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5871, new Class[0], Void.TYPE);
      return;
    }
    FindPwdMaterialFragment target = this.target;
    // A second call to unbind lands here and throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first marks this binding as used before any view is touched.
    this.target = null;

    target.mPwdInput = null;
    target.mConfirmInput = null;

    ((CompoundButton) viewPwdVisible).setOnCheckedChangeListener(null);
    viewPwdVisible = null;
    viewReset.setOnClickListener(null);
    viewReset = null;
    viewBackLogin.setOnClickListener(null);
    viewBackLogin = null;

    // The base class clears its own bindings last, after this class's fields are released.
    super.unbind();
  }
}
