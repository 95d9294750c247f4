/*
 * Binds the title text view into a TitleHolder and clears it on unbind, which throws on a second
 * call.
 */
package com.welrinix.vanthinkstudent.modulers.homework.provider;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrinix.student.R;

public class RankingTitleItemViewProvider$TitleHolder_ViewBinding implements Unbinder {
  private RankingTitleItemViewProvider.TitleHolder target;

  @UiThread
  public RankingTitleItemViewProvider$TitleHolder_ViewBinding(
      RankingTitleItemViewProvider.TitleHolder target, View source) {
    this.target = target;

    // Fails with the field name in the message when tv_title is missing or isn't a TextView.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RankingTitleItemViewProvider.TitleHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
  }
}
