/*
 * Fills ArticalHolder's TextView field from the tv_artical view of a row and clears it on unbind;
 * a second unbind throws.
 */
package com.welrinix.vanthinkstudent.modulers.subject.sq.provider;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrinix.student.R;

public class ArticleProvider$ArticalHolder_ViewBinding implements Unbinder {
  private ArticleProvider.ArticalHolder holder;

  @UiThread
  public ArticleProvider$ArticalHolder_ViewBinding(ArticleProvider.ArticalHolder holder,
      View source) {
    this.holder = holder;

    // A row layout without tv_artical fails here with an exception that names the field, rather
    // than later with a null view.
    holder.tvArtical = Utils.findRequiredViewAsType(source, R.id.tv_artical, "field 'tvArtical'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticleProvider.ArticalHolder holder = this.holder;
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.tvArtical = null;
  }
}
