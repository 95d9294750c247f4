/*
 * Generated binding for one ranking row's holder. It fills the order, avatar, name and score
 * fields from the row view, and unbind nulls them once.
 */
package com.welrinix.vanthinkstudent.ui.paper.ranking;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrinix.student.R;

public class PaperRankingBinder$PaperRankingHolder_ViewBinding implements Unbinder {
  private PaperRankingBinder.PaperRankingHolder target;

  /**
   * Each lookup throws if the row layout lacks the id or the view has the wrong type.
   */
  @UiThread
  public PaperRankingBinder$PaperRankingHolder_ViewBinding(PaperRankingBinder.PaperRankingHolder target,
      View source) {
    this.target = target;

    target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tvOrder'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
  }

  /**
   * Subclasses that override this must call it so the holder's fields are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    PaperRankingBinder.PaperRankingHolder target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.tvOrder = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvScore = null;
  }
}
