/*
 * Wires ShelterFragment's views and colour from an inflated view. Each required view is looked up
 * by id and cast, and the pay and connect-teacher views get debouncing click listeners that pass
 * clicks to the fragment's onClick. The colour is read from the source view's context. The two
 * clickable views are kept in fields so that unbind can clear their listeners.
 */
package com.welrinix.vanthinkstudent.ui.exercise.base.fragment;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.base.BaseAppFragment_ViewBinding;
import com.welrinix.lib.game.widget.RichTextView;

/**
 * Binds the two clickable views to one onClick handler, plus the verification text and the primary
 * colour. unbind() undoes the binding.
 */
public class ShelterFragment_ViewBinding extends BaseAppFragment_ViewBinding {
  private ShelterFragment fragment;

  private View payView;
  private View connectTeacherView;

  @UiThread
  public ShelterFragment_ViewBinding(final ShelterFragment fragment, View source) {
    super(fragment, source);
    this.fragment = fragment;

    View view;
    // The description string names the field and method, and is used in the error raised when the
    // id is not found in source.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.goto_pay, "field 'mGotoPay' and method 'onClick'");
    fragment.mGotoPay = butterknife.internal.Utils.castView(view, R.id.goto_pay, "field 'mGotoPay'", Button.class);
    payView = view;
    // The debouncing listener ignores a click that follows too closely on an earlier one, so a
    // quick double tap calls onClick once.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onClick(p0);
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.connect_teacher, "field 'mConnectTeacher' and method 'onClick'");
    fragment.mConnectTeacher = butterknife.internal.Utils.castView(view, R.id.connect_teacher, "field 'mConnectTeacher'", TextView.class);
    connectTeacherView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onClick(p0);
      }
    });
    fragment.mGotoVerification = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.goto_verification, "field 'mGotoVerification'", RichTextView.class);
    Context context = source.getContext();
    // The colour is read once here, using this context's theme, and the hint span's
    // updateDrawState uses this value.
    fragment.mPrimaryColor = ContextCompat.getColor(context, R.color.colorPrimary);
  }

  @Override
  public void unbind() {
    ShelterFragment fragment = this.fragment;
    // unbind() may run only once. A second call finds fragment null and throws.
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    // Fields are nulled so the fragment no longer holds the views, and listeners are removed so
    // the views no longer hold the fragment through the anonymous listeners.
    fragment.mGotoPay = null;
    fragment.mConnectTeacher = null;
    fragment.mGotoVerification = null;

    payView.setOnClickListener(null);
    payView = null;
    connectTeacherView.setOnClickListener(null);
    connectTeacherView = null;

    super.unbind();
  }
}
