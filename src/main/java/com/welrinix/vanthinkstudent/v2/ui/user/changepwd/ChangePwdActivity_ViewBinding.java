/*
 * Connects ChangePwdActivity to its layout by looking up the three password fields by id and
 * attaching listeners that forward the visibility toggle and the complete button to the activity's
 * handlers. The views that carry listeners are kept so unbind can detach them and null the
 * activity's fields. Unbind may run only once; after it, the binding holds no references.
 */
package com.welrinix.vanthinkstudent.v2.ui.user.changepwd;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.v2.base.BaseActivity_ViewBinding;

public class ChangePwdActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ChangePwdActivity activity;

  private View viewPwdVisible;

  private View viewPwdComplete;

  @UiThread
  public ChangePwdActivity_ViewBinding(ChangePwdActivity target) {
    // Convenience form that binds against the window's decor view, so every id is searched across
    // the activity's whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePwdActivity_ViewBinding(final ChangePwdActivity target, View source) {
    super(target, source);

    this.activity = target;

    View view;
    // findRequiredViewAsType throws, naming the field, when the id is missing or the view has
    // another type, so layout and field types must match.
    target.mPwdOrigin = Utils.findRequiredViewAsType(source, R.id.pwd_origin, "field 'mPwdOrigin'", EditText.class);
    target.mPwdNew = Utils.findRequiredViewAsType(source, R.id.pwd_new, "field 'mPwdNew'", EditText.class);
    target.mPwdConfirm = Utils.findRequiredViewAsType(source, R.id.pwd_confirm, "field 'mPwdConfirm'", EditText.class);
    view = Utils.findRequiredView(source, R.id.pwd_visible, "method 'onCheckedChanged'");
    viewPwdVisible = view;
    ((CompoundButton) view).setOnCheckedChangeListener(
        new CompoundButton.OnCheckedChangeListener() {
          @Override
          public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            target.onCheckedChanged(buttonView, isChecked);
          }
        });
    view = Utils.findRequiredView(source, R.id.pwd_complete, "method 'onClick'");
    viewPwdComplete = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the earlier one has been
    // handled, so a quick double tap on complete does not reach onClick twice in a row.
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View clickedView) {
            target.onClick(clickedView);
          }
        });
  }

  @Override
  public void unbind() {
    ChangePwdActivity target = this.activity;
    // A second unbind fails fast because the first one nulled activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    // Fields are nulled first, then the listeners are detached so the views stop calling into the
    // activity, and only then is the base binding released.
    target.mPwdOrigin = null;
    target.mPwdNew = null;
    target.mPwdConfirm = null;

    ((CompoundButton) viewPwdVisible).setOnCheckedChangeListener(null);
    viewPwdVisible = null;
    viewPwdComplete.setOnClickListener(null);
    viewPwdComplete = null;

    super.unbind();
  }
}
