/*
 * Fills a sentence-row holder's five fields from its row view and clears them again on unbind. It
 * has no base binding and registers no listeners, so unbind only nulls the fields.
 */
package com.welrinix.vanthinkstudent.ui.exercise.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrinix.student.R;

public class TyljDetailFragment$SentenceAdapter$Holder_ViewBinding implements Unbinder {
  private TyljDetailFragment$SentenceAdapter$Holder target;

  @UiThread
  public TyljDetailFragment$SentenceAdapter$Holder_ViewBinding(
      TyljDetailFragment$SentenceAdapter$Holder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is of the wrong type, so a row layout
    // that lacks any of these ids fails at bind time.
    target.right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'right'", TextView.class);
    target.mine = Utils.findRequiredViewAsType(source, R.id.tv_mine, "field 'mine'", TextView.class);
    target.explain = Utils.findRequiredViewAsType(source, R.id.tv_explain, "field 'explain'", TextView.class);
    target.ivMine = Utils.findRequiredViewAsType(source, R.id.iv_mine, "field 'ivMine'", ImageView.class);
    target.audio = Utils.findRequiredViewAsType(source, R.id.iv_speak, "field 'audio'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TyljDetailFragment$SentenceAdapter$Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means that a later unbind call throws instead of clearing the fields
    // twice.
    this.target = null;

    target.right = null;
    target.mine = null;
    target.explain = null;
    target.ivMine = null;
    target.audio = null;
  }
}
