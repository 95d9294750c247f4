/*
 * Finds the type-name and type-count text views of a Holder row by id, stores them in its fields,
 * and clears them on unbind.
 */
package com.welrinix.vanthinkstudent.ui.homework.info;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.welrinix.student.R;

public class HomeworkInfoTypeItemProvider$Holder_ViewBinding implements Unbinder {
  private HomeworkInfoTypeItemProvider.Holder target;

  @UiThread
  public HomeworkInfoTypeItemProvider$Holder_ViewBinding(HomeworkInfoTypeItemProvider.Holder target, View source) {
    this.target = target;

    // Throws if either id is missing from the layout or does not point to a TextView.
    target.typeName = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.type_name, "field 'typeName'", TextView.class);
    target.typeNum = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.type_num, "field 'typeNum'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    HomeworkInfoTypeItemProvider.Holder target = this.target;
    // Calling unbind twice throws here because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.typeName = null;
    target.typeNum = null;
  }
}
