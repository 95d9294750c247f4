/*
 * Finds the header row's title view by id, stores it in the holder, and clears it on unbind; a
 * layout without tv_title makes construction fail.
 */
package com.welrinix.vanthinkstudent.ui.homework.rank;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrinix.student.R;

public class RankingTitleItemViewProvider$TitleHolder_ViewBinding implements Unbinder {
  private RankingTitleItemViewProvider.TitleHolder holder;

  @UiThread
  public RankingTitleItemViewProvider$TitleHolder_ViewBinding(RankingTitleItemViewProvider.TitleHolder holder,
      View source) {
    this.holder = holder;

    holder.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RankingTitleItemViewProvider.TitleHolder holder = this.holder;
    // A second unbind throws, since the holder reference was already dropped.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    // After this the holder no longer references the title view.
    holder.tvTitle = null;
  }
}
