/*
 * Connects QuitClassFragment to its layout: the code field, the two text views and the resend
 * button are found in the given root and stored in the fragment's fields. The resend button and
 * the quit view each get a click listener that forwards to the fragment's single onClick, which
 * branches on the view id. Both clickable views are also kept here so unbind can remove their
 * listeners; unbind then nulls every field, and a second call throws IllegalStateException.
 */
package com.welrinix.vanthinkstudent.modulers.jaldera.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrinix.student.R;

public class QuitClassFragment_ViewBinding implements Unbinder {
  private QuitClassFragment target;

  private View viewCountTime;

  private View viewQuit;

  @UiThread
  public QuitClassFragment_ViewBinding(final QuitClassFragment target, View source) {
    this.target = target;

    View view;
    // The resend button is both a field and a click target, so it is looked up once, cast for the
    // field, and kept.
    view = Utils.findRequiredView(source, R.id.count_time, "field 'mCountTime' and method 'onClick'");
    target.mCountTime = Utils.castView(view, R.id.count_time, "field 'mCountTime'", Button.class);
    viewCountTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mCode = Utils.findRequiredViewAsType(source, R.id.code, "field 'mCode'", EditText.class);
    target.mTvSonicCode = Utils.findRequiredViewAsType(source, R.id.tv_sonic_code, "field 'mTvSonicCode'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    // The quit view is only a click target; no fragment field holds it, so viewQuit is the only
    // reference unbind has for removing its listener.
    view = Utils.findRequiredView(source, R.id.quit, "method 'onClick'");
    viewQuit = view;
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
    QuitClassFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first marks the bindings as cleared for any later call.
    this.target = null;

    target.mCountTime = null;
    target.mCode = null;
    target.mTvSonicCode = null;
    target.mTvPhone = null;

    viewCountTime.setOnClickListener(null);
    viewCountTime = null;
    viewQuit.setOnClickListener(null);
    viewQuit = null;
  }
}
