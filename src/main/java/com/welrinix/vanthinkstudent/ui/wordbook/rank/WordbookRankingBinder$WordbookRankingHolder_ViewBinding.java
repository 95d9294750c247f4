/*
 * Connects a ranking row holder to its four views and later releases them. The constructor finds
 * each view by id in the source view and stores it in the holder's matching field, and fails when
 * a view is missing or is of another type. unbind drops the holder reference and nulls those
 * fields, and it may be called only once.
 */
package com.welrinix.vanthinkstudent.ui.wordbook.rank;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.welrinix.student.R;

public class WordbookRankingBinder$WordbookRankingHolder_ViewBinding implements Unbinder {
  public static ChangeQuickRedirect changeQuickRedirect;
  private WordbookRankingBinder.WordbookRankingHolder target;

  @UiThread
  public WordbookRankingBinder$WordbookRankingHolder_ViewBinding(WordbookRankingBinder.WordbookRankingHolder target,
      View source) {
    this.target = target;
    target.tvOrder = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tvOrder'", TextView.class);
    target.ivHead = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvName = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvScore = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // When PatchProxy reports a patch for this method, the patch runs in place of the body below.
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6266, new Class[0], Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6266, new Class[0], Void.TYPE);
    } else {
      WordbookRankingBinder.WordbookRankingHolder target = this.target;
      // A null target means unbind already ran, so a second call throws instead of doing nothing.
      if (target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }
      this.target = null;
      target.tvOrder = null;
      target.ivHead = null;
      target.tvName = null;
      target.tvScore = null;
    }
  }
}
