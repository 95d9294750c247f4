/*
 * Extends the base binding. It fills mIvRotate by id after the base fields are bound, and clears
 * it before the base unbind runs.
 */
package com.welrinix.vanthinkstudent.modulers.subject.flashcard.wordwrite;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.modulers.subject.flashcard.FCBaseActivity_ViewBinding;

public class FCWordWriteActivity_ViewBinding extends FCBaseActivity_ViewBinding {
  private FCWordWriteActivity target;

  @UiThread
  public FCWordWriteActivity_ViewBinding(FCWordWriteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FCWordWriteActivity_ViewBinding(FCWordWriteActivity target, View source) {
    // The base binding fills the inherited fields first.
    super(target, source);

    this.target = target;

    target.mIvRotate = Utils.findRequiredViewAsType(source, R.id.iv_rotate, "field 'mIvRotate'", ImageView.class);
  }

  @Override
  public void unbind() {
    FCWordWriteActivity target = this.target;
    // A second unbind throws here, before super.unbind runs.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvRotate = null;

    super.unbind();
  }
}
