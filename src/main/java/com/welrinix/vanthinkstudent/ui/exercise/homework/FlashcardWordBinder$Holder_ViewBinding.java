/*
 * Connects a FlashcardWordBinder.Holder to the four views of one list row. The constructor looks
 * each view up by id in the source view and stores it on the holder, and unbind sets those fields
 * back to null. Unbind works once per binding: a second call finds target already null and throws.
 */
package com.welrinix.vanthinkstudent.ui.exercise.homework;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.welrinix.student.R;

public class FlashcardWordBinder$Holder_ViewBinding implements Unbinder {
  public static ChangeQuickRedirect changeQuickRedirect;
  private FlashcardWordBinder.Holder target;

  @UiThread
  public FlashcardWordBinder$Holder_ViewBinding(FlashcardWordBinder.Holder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has another type; the quoted
    // text names the field in that error message.
    target.mWord = Utils.findRequiredViewAsType(source, R.id.tv_word, "field 'mWord'", TextView.class);
    target.mExplain = Utils.findRequiredViewAsType(source, R.id.tv_explain, "field 'mExplain'", TextView.class);
    target.mStar = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'mStar'", ImageView.class);
    target.ivVoice = Utils.findRequiredViewAsType(source, R.id.iv_voice, "field 'ivVoice'", ImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    // When PatchProxy reports a redirect for this method, the call goes through accessDispatch and
    // the body below is skipped.
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4744, new Class[0], void.class)) {
      PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 4744, new Class[0], void.class);
      return;
    }
    FlashcardWordBinder.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so a repeated unbind stops at the check above.
    this.target = null;

    target.mWord = null;
    target.mExplain = null;
    target.mStar = null;
    target.ivVoice = null;
  }
}
