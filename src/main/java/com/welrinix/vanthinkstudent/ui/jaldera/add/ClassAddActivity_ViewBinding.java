/*
 * Connects ClassAddActivity's annotated fields and its apply handler to views under a root view,
 * and undoes that on unbind. The one-argument constructor uses the window's decor view as the
 * root. Each lookup is by id and throws when the view is missing, naming the field or method in
 * the message. The apply view gets a debounced listener that calls onClicked.
 */
package com.welrinix.vanthinkstudent.ui.jaldera.add;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.base.BaseActivity_ViewBinding;
import com.welrinix.vanthinkstudent.widget.StatusLayout;

import butterknife.internal.DebouncingOnClickListener;

public class ClassAddActivity_ViewBinding extends BaseActivity_ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private ClassAddActivity target;

  /**
   * Kept only so unbind can remove the listener set on it.
   */
  private View applyButton;

  @UiThread
  public ClassAddActivity_ViewBinding(ClassAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassAddActivity_ViewBinding(final ClassAddActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mStatusLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.status_layout, "field 'mStatusLayout'", StatusLayout.class);
    target.mName = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_class_name, "field 'mName'", TextView.class);
    target.mNum = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_class_no, "field 'mNum'", TextView.class);
    target.mTeacher = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_teacher_name, "field 'mTeacher'", TextView.class);
    target.mMarkName = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.et_remark_name, "field 'mMarkName'", EditText.class);
    View view;
    // The chained assignment stores the apply view in the field for unbind and in the local for
    // attaching the listener.
    applyButton = view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_apply, "method 'onClicked'");
    // The debouncing listener blocks further clicks until a reset posted to the main thread runs,
    // so a quick double tap on apply calls addClass once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View clickedView) {
        if (PatchProxy.isSupport(new Object[]{clickedView}, this, changeQuickRedirect, false, 6004, new Class[]{View.class}, void.class)) {
          PatchProxy.accessDispatch(new Object[]{clickedView}, this, changeQuickRedirect, false, 6004, new Class[]{View.class}, void.class);
        } else {
          target.onClicked();
        }
      }
    });
  }

  @Override
  public void unbind() {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6005, new Class[0], void.class)) {
      PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6005, new Class[0], void.class);
      return;
    }
    ClassAddActivity target = this.target;
    // A second unbind fails here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mStatusLayout = null;
    target.mName = null;
    target.mNum = null;
    target.mTeacher = null;
    target.mMarkName = null;

    // Removing the listener stops the view from holding the anonymous listener, which refers to
    // target.
    applyButton.setOnClickListener(null);
    applyButton = null;

    this.target = null;
    // The parent's bindings are released last, after this class has cleared its own.
    super.unbind();
  }
}
